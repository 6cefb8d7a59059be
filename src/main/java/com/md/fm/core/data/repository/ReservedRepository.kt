/*
 * Declares an empty class with no constructor parameters or members.
 */
package com.md.fm.core.data.repository

class ReservedRepository constructor(

)
