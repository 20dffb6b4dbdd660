/*
 * Fills the recent-product row from a ShopProduct and an IncompleteOrder, refreshing only the
 * views tied to whichever input changed. Each setter stores its value, ORs a bit into mDirtyFlags
 * and requests a rebind. executeBindings later takes and clears the flags under the lock, then
 * applies the product block when bit 0x1 or 0x4 is set and the order block when bit 0x2 or 0x4 is
 * set. invalidateAll sets 0x4 alone, which both masks catch, so the constructor's call to it
 * forces one full pass.
 */
package com.telvilix.shop.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.telvilix.shop.R;
import com.telvilix.shop.data.enums.IncompleteOrderType;
import com.telvilix.shop.data.response.ShopProduct;
import com.telvilix.shop.legacy.model.commerce.IncompleteOrder;
import com.telvilix.shop.util.CommerceUtils;
import com.telvilix.shop.util.ext.DataBindingAdapterKt;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemRecentProductBindingImpl extends ItemRecentProductBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Only iv_right_arrow is found by its id, at slot 11, and the other views are found by tag, so
     * the constructor clears every tag except that one.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_right_arrow, 11);
    }

    public ItemRecentProductBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Twelve slots, indices 0 to 11, match the casts in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public ItemRecentProductBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[7]
            , (CardView) bindings[0]
            , (AppCompatImageView) bindings[8]
            , (ImageView) bindings[1]
            , (ImageView) bindings[11]
            , (TextView) bindings[10]
            , (TextView) bindings[3]
            , (TextView) bindings[9]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            , (View) bindings[6]
            );
        // Clears the tags mapBindings used to locate these views now that they are held in fields.
        this.addressLayout.setTag(null);
        this.clRoot.setTag(null);
        this.ivInfo.setTag(null);
        this.ivProduct.setTag(null);
        this.tvCta.setTag(null);
        this.tvTelvilixPrice.setTag(null);
        this.tvInfo.setTag(null);
        this.tvMrp.setTag(null);
        this.tvOutOfStock.setTag(null);
        this.tvTitle.setTag(null);
        this.viewBorder.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings sets every bound view even if no
        // variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The reset happens under the same monitor the setters use when they OR in their bits, so
        // a bit is never half-written.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (41 == variableId) {
            setProductDetails((ShopProduct) variable);
        }
        else if (20 == variableId) {
            setIncompleteOrder((IncompleteOrder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProductDetails(ShopProduct ProductDetails) {
        this.mProductDetails = ProductDetails;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    @Override
    public void setIncompleteOrder(IncompleteOrder IncompleteOrder) {
        this.mIncompleteOrder = IncompleteOrder;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and zeroes the flags under the lock, so a setter that runs during this pass sets
        // its bit for the next pass instead of being lost. For example, after only
        // setProductDetails the flags are 0x1; 0x1 & 0x5 is nonzero and 0x1 & 0x6 is zero, so only
        // the image, price, title and stock views are touched.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ShopProduct productDetails = mProductDetails;
        IncompleteOrder incompleteOrder = mIncompleteOrder;
        String productDetailsName = null;
        String stringValueOfProductDetailsTelvilixPrice = null;
        String stringValueOfProductDetailsMrp = null;
        String productDetailsImageUrl = null;
        long productDetailsTelvilixPrice = 0;
        boolean productDetailsNotAvailable = false;
        long productDetailsMrp = 0;
        boolean productDetailsAvailable = false;

        if ((dirtyFlags & 0x5L) != 0) {
                // With a null product the defaults stand: name and image URL stay null, both
                // prices stay 0 and are still formatted through getRupeeText, and available stays
                // false, so the out-of-stock label is made visible.
                if (productDetails != null) {
                    // read productDetails.name
                    productDetailsName = productDetails.getName();
                    // read productDetails.telvilixPrice
                    productDetailsTelvilixPrice = productDetails.getTelvilixPrice();
                    // read productDetails.available
                    productDetailsAvailable = productDetails.getAvailable();
                    // read productDetails.imageUrl
                    productDetailsImageUrl = productDetails.getImageUrl();
                    // read productDetails.mrp
                    productDetailsMrp = productDetails.getMrp();
                }

                // read CommerceUtils.getRupeeText(productDetails.telvilixPrice)
                stringValueOfProductDetailsTelvilixPrice = CommerceUtils.getRupeeText(productDetailsTelvilixPrice);
            // Inverted because the out-of-stock view is shown exactly when the product is not
            // available.
            productDetailsNotAvailable = !productDetailsAvailable;

                // read CommerceUtils.getRupeeText(productDetails.mrp)
                stringValueOfProductDetailsMrp = CommerceUtils.getRupeeText(productDetailsMrp);
        }

        String incompleteOrderCtaLabel = null;
        IncompleteOrderType incompleteOrderType = null;
        String incompleteOrderTitle = null;
        boolean incompleteOrderNotNull = false;

        if ((dirtyFlags & 0x6L) != 0) {
                // read (incompleteOrder) != (null)
                incompleteOrderNotNull = (incompleteOrder) != (null);
            // Records which branch the order took, 0x10 when present and 0x8 when absent; only
            // 0x10 is read again, by the address check.
            if((dirtyFlags & 0x6L) != 0) {
                if(incompleteOrderNotNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // A null order leaves the label, title and type null, and the views below are
                // hidden because presence is false.
                if (incompleteOrder != null) {
                    // read incompleteOrder.ctaLabel
                    incompleteOrderCtaLabel = incompleteOrder.getCtaLabel();
                    // read incompleteOrder.title
                    incompleteOrderTitle = incompleteOrder.getTitle();
                    // read incompleteOrder.getType()
                    incompleteOrderType = incompleteOrder.getType();
                }
        }

        boolean addressVisible = false;
        // The address row and border show only for a present order whose type is not REVIEW. For
        // example, a present order of type REVIEW gets 0x10 but fails the type test, so the result
        // is false. A null order never gets 0x10, and the check below forces false as well.
        if ((dirtyFlags & 0x10L) != 0 && incompleteOrderType != IncompleteOrderType.REVIEW) {
            addressVisible = true;
        }
        if ((dirtyFlags & 0x6L) == 0 || !incompleteOrderNotNull) {
            addressVisible = false;
        }

        // Visibility of the info icon, call-to-action and info text follows order presence alone,
        // and the icon and info text are also passed the order type through the helper adapters.
        if ((dirtyFlags & 0x6L) != 0) {
                DataBindingAdapterKt.bindViewVisibility(this.addressLayout, addressVisible);
                DataBindingAdapterKt.bindViewVisibility(this.ivInfo, incompleteOrderNotNull);
                DataBindingAdapterKt.bindRecentViewProductSummaryIcon(this.ivInfo, incompleteOrderType);
                DataBindingAdapterKt.bindViewVisibility(this.tvCta, incompleteOrderNotNull);
                TextViewBindingAdapter.setText(this.tvCta, incompleteOrderCtaLabel);
                DataBindingAdapterKt.bindViewVisibility(this.tvInfo, incompleteOrderNotNull);
                TextViewBindingAdapter.setText(this.tvInfo, incompleteOrderTitle);
                DataBindingAdapterKt.bindRecentViewProductSummary(this.tvInfo, incompleteOrderType);
                DataBindingAdapterKt.bindViewVisibility(this.viewBorder, addressVisible);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The image helper gets null as its third argument here, whereas the review image row
            // passes a placeholder drawable.
            DataBindingAdapterKt.bindImage(this.ivProduct, productDetailsImageUrl, null);
            TextViewBindingAdapter.setText(this.tvTelvilixPrice, stringValueOfProductDetailsTelvilixPrice);
            TextViewBindingAdapter.setText(this.tvMrp, stringValueOfProductDetailsMrp);
            DataBindingAdapterKt.bindViewVisibility(this.tvOutOfStock, productDetailsNotAvailable);
            TextViewBindingAdapter.setText(this.tvTitle, productDetailsName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: productDetails
        0x2L: incompleteOrder
        0x4L: invalidate all
        0x8L: incompleteOrder == null
        0x10L: incompleteOrder != null
    flag mapping end*/
}
