/*
 * Subclassing TypeToken records Any as a runtime type for Gson.
 */
package com.md.fm.core.data.ext

import com.google.gson.reflect.TypeToken

class AnyValueHolder : TypeToken<Any>()
