package com.md.fm.core.data.repository

/**
 * 空 Repository
 */
class EmptyRepository {
    // 空实现，不执行任何操作
}
