package com.md.fm.feature.account.viewmodel

/** Type of the option constants of the account screens (PlaceholderOption); callers use no member of it. */
interface OptionHandler
