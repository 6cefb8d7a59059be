/*
 * Shows an album's programs in a bottom sheet with click handlers for playing, downloading, buying
 * and reordering them. The fragment-scoped ProgramViewModel holds albumId, read from the arguments
 * in initDialog, and feeds the list, album and download state through LiveData observed in
 * initView. The detail and player view models are scoped to the host activity, so the sheet shares
 * them with the screen that opened it. The chosen order is stored per album in MMKV under
 * albumKey, so the sort icon matches it when the sheet reopens.
 */
package com.md.fm.feature.album.fragment

import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.md.fm.core.data.viewmodel.AppEvents
import com.md.fm.core.data.viewmodel.AppEvents.LOGIN_SUCCEED
import com.md.fm.core.data.manager.albumKey
import com.md.fm.core.common.ext.LogUtils
import com.md.fm.core.data.manager.MmkvStore
import com.md.fm.core.data.model.bean.AlbumProgramBean
import com.md.fm.core.player.media.PlayerManager
import com.md.fm.core.ui.R
import com.md.fm.core.ui.ext.applyDimension
import com.md.fm.core.ui.ext.dpToPx
import com.md.fm.core.ui.ext.getColor
import com.md.fm.core.ui.ext.getScreenHeight
import com.md.fm.feature.album.R as AlbumR
import com.md.fm.feature.album.adapter.AlbumProgramAdapter
import com.md.fm.feature.album.databinding.DialogAlbumProgramBinding
import com.md.fm.feature.album.viewmodel.DetailViewModel
import com.md.fm.feature.album.viewmodel.PlayerViewModel
import com.md.fm.feature.album.viewmodel.ProgramViewModel
import com.zyyoona7.itemdecoration.provider.LinearItemDecoration

class AlbumProgramSheetFragment : Hilt_AlbumProgramSheetFragment<ViewBinding>() {

    /**
     * Three quarters of the screen height, so a 2000 px screen gives a 1500 px sheet.
     */
    override fun getSheetHeight(): Int = (getScreenHeight() * 0.75f).toInt()
    override fun isSkipCollapsed(): Boolean = true

    /**
     * Calls the binding's static inflate(LayoutInflater) by reflection, which is why the receiver
     * passed to invoke is null.
     */
    override fun createBinding(): ViewBinding =
        DialogAlbumProgramBinding::class.java.getDeclaredMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as DialogAlbumProgramBinding

    override val viewModel: ProgramViewModel by viewModels()

    private val detailViewModel: DetailViewModel by activityViewModels()
    private val playerViewModel: PlayerViewModel by activityViewModels()
    // the item click (j0_2) reads the album and the player's mode through these
    val detailViewModelLazy = activityViewModels<DetailViewModel>()
    val playerViewModelLazy = activityViewModels<PlayerViewModel>()

    @JvmField var adapter: AlbumProgramAdapter? = null

    /**
     * The !! throws if this is read while binding is null, so use it only while the view exists.
     */
    private val layoutBinding: DialogAlbumProgramBinding
        get() = binding!! as DialogAlbumProgramBinding

    override fun initView() {
        // ivSort is disabled in initArgs and becomes usable each time the album value emits.
        viewModel.album.observe(this) {
            layoutBinding.ivSort.isEnabled = true
        }

        viewModel.programs.observe(this, com.md.fm.feature.account.activity.AccountViewBindingAction(this, 1))

        viewModel.downloadInfo.observe(this) {
            com.md.fm.feature.account.activity.AccountEventAction(this, 1).invoke(it)
        }

        viewModel.downloadConfirmed.observe(this) {
            // Only an emitted true opens the dialog; false or null does nothing.
            if (it != true) return@observe
            CacheDialog.Builder(requireContext()).setOnOKListener {
                viewModel.downloadConfirm()
            }
                .create().show()
        }

        AppEvents.getInstance().appEventLiveData.observe(this) {
            when (it) {
                // Retries the download confirmation after login; other app events are ignored.
                LOGIN_SUCCEED -> {
                    viewModel.downloadConfirm()
                }
            }
        }
    }

    override fun initDialog() {
        // Missing arguments or a missing key both give 0.
        viewModel.albumId = arguments?.getInt("album_id", 0) ?: 0
    }

    override fun initData() {
        viewModel.loadAlbum()
    }

    override fun initArgs(bundle: Bundle?) {
        val recyclerView = layoutBinding.recyclerView
        recyclerView.adapter = AlbumProgramAdapter(this, viewModel.albumId).also { adapter = it }

        val builder = LinearItemDecoration.Builder()
        builder.marginStart = dpToPx(43)
        builder.color(getColor(R.color.color_eeeeee))
        builder.dividerSize = applyDimension(0.5f, 1).toInt()
        val linearDecoration = LinearItemDecoration(builder)
        recyclerView.removeItemDecoration(linearDecoration)
        recyclerView.addItemDecoration(linearDecoration)

        adapter?.setOnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as? AlbumProgramBean ?: return@setOnItemClickListener
            // The ids of every row, in the order currently shown, so the player gets the whole
            // list as a queue and position selects the starting program.
            val ids = adapter.data.map { (it as AlbumProgramBean).id }
            viewModel.albumId.let { albumId ->
                if (albumId != -1) {
                    playerViewModel.playMusic(albumId, ids, positionTemp = position)
                }
            }
        }
        adapter?.setOnItemChildClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as? AlbumProgramBean ?: return@setOnItemChildClickListener
            // The album value may still be null when this runs; the last argument is passed as
            // false.
            if (view.id == AlbumR.id.iv_download) return@setOnItemChildClickListener viewModel.downloadProgram(viewModel.album.value, item, false)
            if (view.id != R.id.ivPay) return@setOnItemChildClickListener
            // Buying needs a logged-in user; checkLogin is called with true before BuyDialog can
            // open.
            if (!AppManager.checkLogin(view.context, true)) return@setOnItemChildClickListener
            BuyDialog.Builder(view.context, viewModel.albumId, item.id).create().show()
        }

        adapter?.setOnItemClickListener(com.google.android.exoplayer2.j0_2(this, 0))

        layoutBinding.ivDownload.setOnClickListener {
            viewModel.downloadConfirm()
        }

        layoutBinding.ivSort.setOnClickListener {
            if (!layoutBinding.ivDownload.isEnabled) return@setOnClickListener

            // MMKV's getInt returns 0 for a missing key, so a new album starts with stored order
            // 0. With 0 stored, a tap sets asc to true, shows ic_program_desc, stores 1 and calls
            // sort(true); the next tap reads 1, shows ic_program_aes and stores 0.
            val key = albumKey(viewModel.albumId)
            val sortType = MmkvStore.getMmkv().getInt(key)

            val asc = sortType == 0
            val sortImg = if (asc) AlbumR.drawable.ic_program_desc else AlbumR.drawable.ic_program_aes
            layoutBinding.ivSort.setImageResource(sortImg)

            MmkvStore.getMmkv().encode(key, if (asc) 1 else 0)
            viewModel.sort(asc)
            LogUtils.log("ivSort: $asc")
        }
        layoutBinding.ivSort.isEnabled = false

        // Restore the sort icon from the order stored for this album
        val key = albumKey(viewModel.albumId)
        // Stored 1 matches the icon that the click handler shows after writing 1, so the icon
        // agrees with the last saved tap.
        val sortImg = if (MmkvStore.getMmkv().getInt(key) == 1) AlbumR.drawable.ic_program_desc else AlbumR.drawable.ic_program_aes
        layoutBinding.ivSort.setImageResource(sortImg)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so download state refreshes whenever the sheet returns to the
        // foreground.
        viewModel.loadDownloadInfo()
    }

    /**
     * Scrolls to the first row that PlayerManager reports as current for this album. Null data, no
     * match or a released binding leave the list where it is.
     */
    fun scrollToCurrentProgram(data: List<AlbumProgramBean>?) {
        data?.let {
            for (i in data.indices) {
                if (PlayerManager.isCurrentProgram(viewModel.albumId, data[i].id)) {
                    LogUtils.log("scrollToCurrentProgram: index: $i")
                    val layoutManager = (binding as DialogAlbumProgramBinding?)?.recyclerView?.layoutManager
                    (layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(i, dpToPx(80) * 3)
                    break
                }
            }
        }
    }

}
