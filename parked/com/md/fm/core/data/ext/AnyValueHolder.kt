package com.md.fm.core.data.ext

import reflect.TypeToken

class AnyValueHolder : TypeToken<Any>()
