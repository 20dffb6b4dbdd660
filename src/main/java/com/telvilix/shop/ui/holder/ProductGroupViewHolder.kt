/*
 * Binds one product group row in a RecyclerView as a two-column grid, a horizontal list, or a
 * single-item pager with timed auto-slide, chosen by the group's view type. bindData wraps each
 * non-null catalog entry in a FeedObject and builds one CategoryProductAdapter. It then sets up
 * the layout for that type and attaches the adapter to either the pager or the list. Click
 * handling moves the pager or reports navigation and analytics. The pager listener writes the
 * companion flag stopViewPager, which every instance shares.
 */
package com.telvilix.shop.ui.holder

import android.util.Pair
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telvilix.shop.R
import com.telvilix.shop.data.enums.ProductViewTypes
import com.telvilix.shop.data.response.ProductGroup
import com.telvilix.shop.databinding.ItemProductGroupBinding
import com.telvilix.shop.helper.DeepLinkHelper
import com.telvilix.shop.helper.config.ProductSlideConfig
import com.telvilix.shop.helper.listener.ViewPagerListener
import com.telvilix.shop.legacy.constants.enums.ViewPagerActionTypes
import com.telvilix.shop.legacy.utilities.AppUtility
import com.telvilix.shop.legacy.utilities.ClevertapUtils
import com.telvilix.shop.legacy.utilities.PixelUtils
import com.telvilix.shop.legacy.utilities.widget.GridSpacingItemDecoration
import com.telvilix.shop.ui.activity.DealTrackerModel
import com.telvilix.shop.ui.adapter.CategoryProductAdapter
import com.telvilix.shop.ui.adapter.ProductGroupsAdapter
import com.telvilix.shop.util.ext.autoSlide
import com.telvilix.shop.util.ext.gone
import com.telvilix.shop.util.ext.visible
import com.telvilix.shop.web.model.FeedObject
import java.util.Timer

class ProductGroupViewHolder(
  private val itemBinding: ItemProductGroupBinding,
  private val onClick: (action: ProductGroupsAdapter.ActionType) -> Unit,
  private val dealSourceType: String,
  private val dealSourceSubType: String,
  private val screenName: String,
  private val subScreen: String? = null
) : RecyclerView.ViewHolder(itemBinding.root), View.OnClickListener {

  // Pauses auto-slide while the user drags and toggles the scroll arrows at the pager's edges
  private val viewPagerListener = object : ViewPagerListener {
    // Drag and touch-down set the flag to true. A page selection sets it back to false and, when
    // there are at least two catalogs, hides the left arrow on the first page and the right arrow
    // on the last. For example, with 3 catalogs, position 2 shows left and hides right.
    override fun onTouched(actionType: ViewPagerActionTypes, position: Int?) {
      stopViewPager = when (actionType) {
        ViewPagerActionTypes.STATE_DRAG,
        ViewPagerActionTypes.ACTION_DOWN -> {
          true
        }
        ViewPagerActionTypes.ACTION_SELECT -> {
          if (data.catalogs.size > 1) {
            if (position == 0) {
              itemBinding.scrollLeft.gone()
              itemBinding.scrollRight.visible()
            } else if (position == data.catalogs.size - 1) {
              itemBinding.scrollLeft.visible()
              itemBinding.scrollRight.gone()
            } else {
              itemBinding.scrollLeft.visible()
              itemBinding.scrollRight.visible()
            }
          }
          false
        }
        else -> false
      }
    }
  }

  /**
   * Assigned at the start of each bindData; reading it before the first bind throws
   * UninitializedPropertyAccessException.
   */
  lateinit var data: ProductGroup
  /**
   * Drives the pager's auto-slide and is replaced on each SINGLE bind after the old one is
   * cancelled.
   */
  private var timer: Timer? = null
  /**
   * Kept so a rebind of a recycled holder can remove the previous decoration before adding a new
   * one, instead of stacking spacing.
   */
  private var spaceDecoration: GridSpacingItemDecoration? = null

  fun bindData(item: ProductGroup) {
    data = item
    itemBinding.run {
      try {
        product = item
        listenerEntity = this@ProductGroupViewHolder

        // Applies product and listenerEntity to the layout now rather than on the next frame.
        executePendingBindings()

        val feedObjects = ArrayList<FeedObject>()
        // Null catalog entries are dropped, so the adapter may hold fewer items than
        // data.catalogs.size.
        for (product in data.catalogs.filterNotNull()) {
          feedObjects.add(FeedObject(item.viewType.name, product))
        }

        val categoryAdapter = CategoryProductAdapter(
          feedObjects,
          item.viewType,
          dealSourceType,
          dealSourceSubType,
          screenName, subScreen,
          "Collection Item",
          data.title,
          data.subTitle,
          data.collectionId,
          adapterPosition
        )

        when (item.viewType) {
          ProductViewTypes.GRID -> {
            rvProducts.layoutManager = GridLayoutManager(rvProducts.context, 2)
            rvProducts.setHasFixedSize(true)
            spaceDecoration?.let {
              rvProducts.removeItemDecoration(it)
            }
            // The span count of 2 matches the GridLayoutManager's column count above.
            spaceDecoration = GridSpacingItemDecoration(2, PixelUtils.getDimension(R.dimen.dp_4), false)
            spaceDecoration?.let {
              rvProducts.addItemDecoration(it)
            }
          }
          ProductViewTypes.HORIZONTAL,
          ProductViewTypes.PDP_PRODUCT -> {
            val layoutManager = LinearLayoutManager(rvProducts.context, LinearLayoutManager.HORIZONTAL, false)
            rvProducts.layoutManager = layoutManager
            rvProducts.setupViews(ProductScrollListener(layoutManager, itemBinding, this@ProductGroupViewHolder, item), listBox)
            spaceDecoration?.let {
              rvProducts.removeItemDecoration(it)
            }
            // Here the span count is the full catalog count rather than 2.
            spaceDecoration = GridSpacingItemDecoration(
              data.catalogs.size,
              PixelUtils.getDimension(R.dimen.dp_4),
              true
            )
            spaceDecoration?.let {
              rvProducts.addItemDecoration(it)
            }
          }
          ProductViewTypes.SINGLE -> {
            // The arrow buttons are wired to this holder only for the SINGLE type.
            scrollLeft.setOnClickListener(this@ProductGroupViewHolder)
            scrollRight.setOnClickListener(this@ProductGroupViewHolder)
          }
          else -> {
          }
        }
        if (item.viewType == ProductViewTypes.SINGLE) {
          // Stops any timer left from an earlier bind, so each holder runs at most one auto-slide
          // schedule.
          cancelTimer()
          timer = Timer()
          categoryAdapter.viewPagerListener = viewPagerListener
          productViewPager.autoSlide(
            ProductSlideConfig(
              data.catalogs.size,
              viewPagerListener,
              timer
            )
          )
          productViewPager.adapter = categoryAdapter
        } else {
          rvProducts.adapter = categoryAdapter
        }
      } catch (e: Exception) {
        // Any exception while binding is logged and swallowed, so the row may be left partly
        // bound.
        AppUtility.logException(e)
      }
    }
  }

  fun cancelTimer() {
    timer?.let {
      // cancel stops further scheduled tasks and purge clears cancelled ones from the queue. The
      // reference is kept, and cancelling again is a no-op for java.util.Timer.
      it.cancel()
      it.purge()
    }
  }

  override fun onClick(v: View?) {
    when (v?.id) {
      R.id.scrollLeft -> {
        itemBinding.productViewPager.run {
          currentItem -= 1
        }
      }
      R.id.scrollRight -> {
        itemBinding.productViewPager.run {
          currentItem += 1
        }
      }
      R.id.viewAll, R.id.viewProducts, R.id.seeAll -> {
        // The deal source is stored before onClick is invoked, so it is already set when
        // navigation starts.
        DeepLinkHelper.dealSource = DealTrackerModel(dealSourceType, dealSourceSubType)
        onClick.invoke(ProductGroupsAdapter.ActionType.ToProductList(data.deeplink))
        // viewProducts is tracked as "SeeProducts"; viewAll and seeAll both as "ViewAll".
        val keyAction = if (v.id == R.id.viewProducts) "SeeProducts" else "ViewAll"
        trackCategoryViewAllClick(keyAction, data.title)
      }
    }
  }

  private fun trackCategoryViewAllClick(keyAction: String, title: String?) {
    ClevertapUtils.trackEvent(
      "Click",
      Pair("keyAction", keyAction),
      Pair("screen", screenName),
      Pair("subscreen", subScreen),
      Pair("CardName", title)
    )
  }

  /**
   * index comes from ProductScrollListener and is -1 (RecyclerView.NO_POSITION) when no item is
   * completely visible.
   */
  fun trackProductScroll(index: Int) {
    ClevertapUtils.trackEvent(
      "ListScroll",
      Pair("screen", screenName),
      Pair("subscreen", subScreen),
      Pair("ViewType", data.viewType.name),
      Pair("CardName", data.title),
      Pair("Index", index)
    )
  }

  companion object {
    /**
     * This lives in the companion object, so a drag in one row's pager sets it for every row.
     */
    var stopViewPager = false
  }
}
