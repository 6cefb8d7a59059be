/*
 * A sealed interface with four object cases and no members.
 */
package com.md.fm.feature.album.activity

sealed interface SingletonHolders {

    object SingletonA : SingletonHolders

    object SingletonB : SingletonHolders

    object SingletonC : SingletonHolders
    object SingletonD : SingletonHolders
}
