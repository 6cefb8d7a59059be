/*
 * Request body that carries the new user name for a rename.
 */
package com.md.fm.core.data.model.bean

data class ModifyUserNameReq(val userName: String)
