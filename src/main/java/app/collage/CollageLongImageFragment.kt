/*
 * Shows the collage images in one RecyclerView, laid out as a vertical or horizontal strip
 * according to the CollageLongConfigView, plus a sortable thumbnail strip that can be shown or
 * hidden. onCreateView must run first, because it binds the lateinit views that onViewCreated and
 * the listener callbacks use. Config changes arrive through the ConfigChangedListener methods. A
 * layout switch rebuilds the main list's layout manager, padding and adapter, and the add action
 * opens the system image picker. Picked URIs are posted to the worker handler as an
 * ImageLoadRunnable with an AddItemsHandler bound to this fragment.
 */
package app.collage

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics.DisplayUtils
import app.analytics.PickResultCallback
import app.base.AppGlobals
import app.image.ItemKey
import app.recycler.ItemSpacingDecoration
import app.recycler.SwipeMoveCallback
import app.result.ResultFragment
import app.tasks.ImageLoadRunnable
import collage.CollageLongImageHorItem
import collage.CollageLongImageItem
import collage.SortImageAdapter
import com.github.weltebex.picmarker.R
import com.github.weltebex.picmarker.ui.view.CollageLongConfigView

class CollageLongImageFragment : Fragment(), CollageLongConfigView.ConfigChangedListener, View.OnClickListener {
    private lateinit var rcyView: RecyclerView
    private lateinit var vSortLayout: View
    private lateinit var rcvSort: RecyclerView

    private lateinit var ivFinish: ImageView
    lateinit var vLongImageConfig: CollageLongConfigView

    /**
     * Argument key under which pickImagesFromGallery stores the add index for the pending pick.
     */
    @JvmField val addIndexKey = "KEY_ADD_INDEX"

    @JvmField val collageItems = ArrayList<ItemKey>()

    @JvmField val verticalAdapter = CollageLongImageItem()
    @JvmField val horizontalAdapter = CollageLongImageHorItem()
    @JvmField val sortAdapter = SortImageAdapter()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return inflater.inflate(R.layout.fragment_collage_long_image, container, false).apply {
            rcyView = findViewById(R.id.rcyView)
            vSortLayout = findViewById(R.id.vSortLayout)
            rcvSort = findViewById(R.id.rcvSort)
            ivFinish = findViewById(R.id.ivFinish)
            vLongImageConfig = findViewById(R.id.vLongImageConfig)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Applies the config view's current mode once here; later changes come through
        // onLayoutModeChanged after the listener is registered below.
        setLayoutOrientation(vLongImageConfig.isVertical)
        val context = context
        val resources = context?.resources
        val configuration = resources?.configuration

        // True only when a context is attached and the device is in landscape. In that case the
        // sort strip scrolls vertically, otherwise horizontally, and the 12dp spacing moves to the
        // matching decoration arguments.
        val horizontal = context != null && resources != null
                && configuration != null && configuration.orientation == Configuration.ORIENTATION_LANDSCAPE

        if (horizontal.not()) {
            rcvSort.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            rcvSort.addItemDecoration(ItemSpacingDecoration(DisplayUtils.dpToPx(12), DisplayUtils.dpToPx(12), 0, 0))
        } else {
            rcvSort.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            rcvSort.addItemDecoration(ItemSpacingDecoration(0, 0, DisplayUtils.dpToPx(12), DisplayUtils.dpToPx(12)))
        }
        rcvSort.adapter = sortAdapter
        // Drag and swipe gestures on the sort strip are reported to sortAdapter through the
        // SwipeMoveCallback.
        ItemTouchHelper(SwipeMoveCallback().apply { listener = sortAdapter }).attachToRecyclerView(rcvSort)
        sortAdapter.selectListener = ClearListClickListener(this)
        vLongImageConfig.setConfigChangedListener(this)
        ivFinish.setOnClickListener(this)
        // One listener instance is shared by the vertical, horizontal and sort adapters.
        ItemMenuClickListener(this)
            .let {
                verticalAdapter.clickListener = it
                horizontalAdapter.clickListener = it
                sortAdapter.clickListener = it
            }
    }

    private fun setLayoutOrientation(vertical: Boolean) {
        val adapter: RecyclerView.Adapter<*>
        val recyclerView: RecyclerView
        if (vertical) {
            val displayMetrics = DisplayMetrics().apply {
                (checkNotNull(AppGlobals.appContext).getSystemService(Context.WINDOW_SERVICE)
                        as WindowManager).defaultDisplay.getMetrics(this)
            }
            // Padding is a quarter of the screen width in dp, truncated: 1080px at density 3.0
            // gives 360, then 90, which is passed to setPadding for both left and right.
            val padding = ((displayMetrics.widthPixels / displayMetrics.density).toInt() * 0.25f).toInt()
            rcyView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            rcyView.setPadding(padding, 0, padding, 0)
            adapter = verticalAdapter
            recyclerView = rcyView
        } else {
            val displayMetrics = DisplayMetrics().apply {
                (checkNotNull(AppGlobals.appContext).getSystemService(Context.WINDOW_SERVICE)
                        as WindowManager).defaultDisplay.getMetrics(this)
            }
            // Same rule taken along the screen height for the horizontal strip, applied to top and
            // bottom.
            val padding = ((displayMetrics.heightPixels / displayMetrics.density).toInt() * 0.25f).toInt()
            rcyView.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            rcyView.setPadding(0, padding, 0, padding)
            adapter = horizontalAdapter
            recyclerView = rcyView
        }
        // Both branches reuse rcyView, so switching mode replaces its layout manager, padding and
        // adapter in place.
        recyclerView.adapter = adapter
    }

    override fun onAddImages() {
        // Passes -1 as the add index; pickImagesFromGallery stores it in the arguments before the
        // picker result arrives.
        pickImagesFromGallery(-1)
    }

    override fun toggleSortLayout() {
        // Any state other than VISIBLE, including INVISIBLE, becomes VISIBLE, and VISIBLE becomes
        // GONE.
        vSortLayout.visibility = if (vSortLayout.visibility != View.VISIBLE) View.VISIBLE else View.GONE
    }

    override fun onLayoutModeChanged(vertical: Boolean) {
        setLayoutOrientation(vertical)
    }

    fun pickImagesFromGallery(addIndex: Int) {
        if (arguments == null) {
            arguments = Bundle()
        }
        // The index is written even when no activity is attached and no picker is launched.
        arguments?.putInt(addIndexKey, addIndex)
        val activity = activity
        val onImagesPicked: (ArrayList<Uri>) -> Unit = { uris ->
            AppGlobals.workerHandler.post(ImageLoadRunnable(uris, ArrayList<ItemKey>(), AddItemsHandler(this), 1))
        }
        if (activity != null) {
            val intent = Intent(Intent.ACTION_PICK)
            intent.type = "image/*"
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
            // 借助无界面的 Fragment 接收选图结果
            var resultFragment = activity.fragmentManager.findFragmentByTag("AvoidOnResult") as ResultFragment?
            if (resultFragment == null) {
                // Created only when no fragment with that tag exists, so repeated picks reuse one
                // instance.
                resultFragment = ResultFragment()
                val fragmentManager = activity.fragmentManager
                fragmentManager.beginTransaction().add(resultFragment, "AvoidOnResult").commitAllowingStateLoss()
                // Runs the add at once, so the result fragment is attached before
                // startActivityForResult is called on it below.
                fragmentManager.executePendingTransactions()
            }
            // The callback is registered under the same request code later passed to
            // startActivityForResult, so the picker result is routed to onImagesPicked.
            resultFragment.addCallback(10089, PickResultCallback(onImagesPicked))
            resultFragment.startActivityForResult(intent, 10089)
        }
    }

    override fun onClick(v: View?) {
        when(v?.id) {
            R.id.ivFinish -> {
                // The finish icon only hides the sort strip.
                vSortLayout.visibility = View.GONE
            }
        }
    }
}
