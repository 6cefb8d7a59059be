/*
 * Pushes observed values into two screens by kind: 0 replaces the security menu list, and any
 * other kind sets the leaderboard title.
 */
package com.md.fm.feature.account.activity

import com.md.fm.feature.discovery.databinding.FragmentLeaderBoardBinding
import com.md.fm.feature.discovery.fragment.LeaderboardFragment

class AccountListAction(val target: Any?, val kind: Int) : (Any?) -> Unit {
  @Suppress("UNCHECKED_CAST")
  override fun invoke(value: Any?) {
    when (kind) {
      0 -> (target as SecuritySettingActivity).menuAdapter.setList(value as ArrayList<Nothing>)
      else -> {
        val fragment = target as LeaderboardFragment
        val text = value as String?
        val binding = fragment.mBinding as? FragmentLeaderBoardBinding
        // If mBinding is not a FragmentLeaderBoardBinding, as? yields null and the title is left
        // unchanged.
        binding?.tvTitle?.text = text
      }
    }
  }
}
