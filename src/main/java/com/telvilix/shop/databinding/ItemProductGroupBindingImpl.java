/*
 * Binds a ProductGroup and a click listener to the product-group card. The constructor collects
 * the layout's views from a 15-slot array, including a nested pink-header binding, and builds four
 * click relays. setProduct and setListenerEntity store their value, set a dirty bit under the
 * object's lock and request a rebind. executeBindings later takes and clears those bits and pushes
 * only the affected values to the views. Product data drives card shape, colours, header texts and
 * the visibility of the recycler, pager, scroll arrows and links; the listener goes to the nested
 * header and, through the relays, to four clickable views.
 */
package com.telvilix.shop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemProductGroupBindingImpl extends ItemProductGroupBinding implements com.telvilix.shop.generated.callback.OnClickListener.Listener {

    /**
     * Tells mapBindings that the view in slot 2 holds an include of layout_pink_header, whose
     * binding goes into slot 12.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(2, 
            new String[] {"layout_pink_header"},
            new int[] {12},
            new int[] {com.telvilix.shop.R.layout.layout_pink_header});
        // Views that have ids but no bound expressions get fixed slots: listBox in 13 and pagerBox
        // in 14.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.telvilix.shop.R.id.listBox, 13);
        sViewsWithIds.put(com.telvilix.shop.R.id.pagerBox, 14);
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mboundView1;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView11;
    @NonNull
    public final android.widget.LinearLayout mboundView2;
    @NonNull
    public final com.telvilix.shop.databinding.PinkHeaderBinding mboundView21;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView4;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView5;
    // listeners
    public final android.view.View.OnClickListener mCallback15;
    public final android.view.View.OnClickListener mCallback16;
    public final android.view.View.OnClickListener mCallback17;
    public final android.view.View.OnClickListener mCallback18;

    /**
     * mapBindings walks the root's tree into 15 slots using sIncludes and sViewsWithIds; the
     * three-argument constructor then casts each slot.
     */
    public ItemProductGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public ItemProductGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots for the base fields: 0 collectionBox, 13 listBox, 14 pagerBox, 7 pager, 6
        // recycler, 8 and 9 scroll arrows, 3 viewAll, 10 viewProducts. The 0 passed first means no
        // observable fields are tracked, which is why onFieldChange simply returns false.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.RelativeLayout) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (androidx.viewpager2.widget.ViewPager2) bindings[7]
            , (com.telvilix.shop.legacy.utilities.widget.ScrollRecyclerView) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[10]
            );
        this.collectionBox.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (androidx.appcompat.widget.AppCompatTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (com.telvilix.shop.databinding.PinkHeaderBinding) bindings[12];
        // Registers the header binding as contained in this one, so the header is driven from this
        // binding.
        setContainedBinding(this.mboundView21);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.productViewPager.setTag(null);
        this.rvProducts.setTag(null);
        this.scrollLeft.setTag(null);
        this.scrollRight.setTag(null);
        this.viewAll.setTag(null);
        this.viewProducts.setTag(null);
        // Stores this binding on the root view so that later lookups of the view can find it.
        setRootTag(root);
        // listeners
        mCallback15 = new com.telvilix.shop.generated.callback.OnClickListener(this, 1);
        mCallback16 = new com.telvilix.shop.generated.callback.OnClickListener(this, 2);
        mCallback17 = new com.telvilix.shop.generated.callback.OnClickListener(this, 3);
        mCallback18 = new com.telvilix.shop.generated.callback.OnClickListener(this, 4);
        // Ensures the first binding pass applies every value and attaches the relays, even before
        // a product is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending product or listener bits with 0x4. That bit falls inside
                // both the 0x5 and 0x6 masks and the 0x4 check, so every update in executeBindings
                // runs.
                mDirtyFlags = 0x4L;
        }
        // The header binding is invalidated as well; otherwise it would keep its old values.
        mboundView21.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work exists if any local bit is set or if the nested header still has bindings
        // to run.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (39 == variableId) {
            setProduct((com.telvilix.shop.data.response.ProductGroup) variable);
        }
        else if (24 == variableId) {
            setListenerEntity((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is stored before bit 0x1 is set. If executeBindings clears the bits first, the bit
     * stays set for the next pass; if it clears them later, it reads the new product.
     */
    public void setProduct(@Nullable com.telvilix.shop.data.response.ProductGroup Product) {
        this.mProduct = Product;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    /**
     * Same pattern as setProduct, using bit 0x2. The relays read the field at click time, so they
     * use the new listener even before the rebind runs.
     */
    public void setListenerEntity(@Nullable android.view.View.OnClickListener ListenerEntity) {
        this.mListenerEntity = ListenerEntity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to the nested header so that both bindings follow it.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and clears the bits in one locked step; a setter call after this point sets a bit
        // for a later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telvilix.shop.data.response.ProductGroup product = mProduct;
        android.view.View.OnClickListener listenerEntity = mListenerEntity;
        java.lang.String productTextColorCode = null;
        java.lang.String productTitle = null;
        java.lang.String productSubTitle = null;
        java.lang.String productBgColorCode = null;
        java.lang.String productHeaderImage = null;
        java.lang.String productHeaderSeeAllText = null;
        boolean productHasTitle = false;
        boolean productHasSubTitle = false;
        boolean productHasHeaderImage = false;
        boolean productIsSingle = false;
        boolean productShowRecycler = false;
        boolean productShowPdpHeader = false;
        boolean productNotCompact = false;
        float collectionBoxRadius = 0;
        float collectionBoxElevation = 0;

        // Product values are recomputed only when the product changed or everything was
        // invalidated. A null product leaves every value at its default. The result is a
        // non-compact card with radius dp_8, the recycler shown, pager and arrows hidden, and the
        // see-all text formatted with count 0.
        if ((dirtyFlags & 0x5L) != 0) {
            com.telvilix.shop.data.enums.ProductViewTypes productViewType = null;
            boolean productCompactView = false;
            int productCount = 0;
            if (product != null) {
                productTextColorCode = product.getTextColorCode();
                productTitle = product.getTitle();
                productSubTitle = product.getSubTitle();
                productViewType = product.getViewType();
                productCompactView = product.isCompactView();
                productBgColorCode = product.getBackgroundColorCode();
                productCount = product.getProductCount();
                productHeaderImage = product.getHeaderImage();
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (productCompactView) {
                    // These branch bits go only into the local copy, because mDirtyFlags is
                    // already cleared. Of all the branch bits, only 0x40 and 0x400 are read again,
                    // by the catalog block.
                    dirtyFlags |= 0x10L | 0x10000L;
                } else {
                    dirtyFlags |= 0x8L | 0x8000L;
                }
            }
            productHasTitle = productTitle != null;
            productHasSubTitle = productSubTitle != null;
            // A null view type counts as not SINGLE, so it shows the recycler and hides the pager.
            productIsSingle = productViewType == com.telvilix.shop.data.enums.ProductViewTypes.SINGLE;
            productShowRecycler = productViewType != com.telvilix.shop.data.enums.ProductViewTypes.SINGLE;
            productShowPdpHeader = productViewType == com.telvilix.shop.data.enums.ProductViewTypes.PDP_PRODUCT;
            android.content.res.Resources collectionBoxResources = this.collectionBox.getResources();
            // Compact cards get zero radius and zero elevation; all others get dp_8 radius and
            // dp_4 elevation.
            collectionBoxRadius = productCompactView ? collectionBoxResources.getDimension(com.telvilix.shop.R.dimen.zero)
                : collectionBoxResources.getDimension(com.telvilix.shop.R.dimen.dp_8);
            productNotCompact = !productCompactView;
            collectionBoxElevation = productCompactView ? this.collectionBox.getResources().getDimension(com.telvilix.shop.R.dimen.zero)
                : this.collectionBox.getResources().getDimension(com.telvilix.shop.R.dimen.dp_4);
            // Formats see_all_products_x with the product count as the only argument; a count of
            // 12 passes 12.
            productHeaderSeeAllText = com.telvilix.shop.legacy.utilities.StringUtils.getString(
                this.mboundView11.getResources().getString(com.telvilix.shop.R.string.see_all_products_x),
                new Object[] {productCount});
            productHasHeaderImage = productHeaderImage != null;
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= productHasTitle ? 0x1000L : 0x800L;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= productHasSubTitle ? 0x4000L : 0x2000L;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (productIsSingle) {
                    dirtyFlags |= 0x40L | 0x400L;
                } else {
                    dirtyFlags |= 0x20L | 0x200L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= productHasHeaderImage ? 0x100L : 0x80L;
            }
        }

        boolean productShowHeaderImage = false;
        boolean productShowTitle = false;
        boolean productShowSubTitle = false;
        if ((dirtyFlags & 0x5L) != 0) {
            // Each header item shows only when its value is non-null and the card is not compact.
            // On a compact card with a title, mboundView4 is hidden even though its text is still
            // set.
            productShowHeaderImage = productHasHeaderImage && productNotCompact;
            productShowTitle = productHasTitle && productNotCompact;
            productShowSubTitle = productHasSubTitle && productNotCompact;
        }

        // 0x40L and 0x400L are only set for the single view type
        boolean productShowScrollArrows = false;
        boolean productHasCatalogs = false;
        // Catalog size matters only for SINGLE. Three catalogs show both the arrows and the pager,
        // one catalog shows the pager without arrows, and zero catalogs or a null list hide both.
        if ((dirtyFlags & 0x440L) != 0) {
            java.util.List<com.telvilix.shop.data.response.ShopProduct> productCatalogs = null;
            if (product != null) {
                productCatalogs = product.getCatalogs();
            }
            int productCatalogsSize = 0;
            if (productCatalogs != null) {
                productCatalogsSize = productCatalogs.size();
            }
            productShowScrollArrows = (dirtyFlags & 0x40L) != 0 && productCatalogsSize > 1;
            productHasCatalogs = (dirtyFlags & 0x400L) != 0 && productCatalogsSize > 0;
        }
        boolean productShowPager = false;
        // Forces the arrows off for every type except SINGLE. When the product did not change,
        // these values go unused, because the view updates below need the same 0x5 mask.
        if ((dirtyFlags & 0x5L) != 0) {
            if (!productIsSingle) {
                productShowScrollArrows = false;
            }
            if (productIsSingle) {
                productShowPager = productHasCatalogs;
            }
        } else {
            productShowScrollArrows = false;
        }

        if ((dirtyFlags & 0x5L) != 0) {
            this.collectionBox.setRadius(collectionBoxRadius);
            this.collectionBox.setCardElevation(collectionBoxElevation);
            // The resource colour passed beside each hex code is white for the card and text_color
            // for the title and subtitle.
            com.telvilix.shop.util.ext.DataBindingAdapterKt.cardBackgroundColorFromHex(this.collectionBox, productBgColorCode,
                getColorFromResource(this.collectionBox, com.telvilix.shop.R.color.white));
            com.telvilix.shop.util.ext.DataBindingAdapterKt.bindViewVisibility(this.mboundView1, productShowHeaderImage);
            com.telvilix.shop.util.ext.DataBindingAdapterKt.bindImage(this.mboundView1, productHeaderImage, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, productHeaderSeeAllText);
            // The header binding always receives the title and subtitle, but its root is visible
            // only for the PDP_PRODUCT view type, whether or not the card is compact.
            this.mboundView21.setSubTitleEntity(productSubTitle);
            this.mboundView21.setTitleEntity(productTitle);
            com.telvilix.shop.util.ext.DataBindingAdapterKt.bindViewVisibility(this.mboundView21.getRoot(), productShowPdpHeader);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, productTitle);
            com.telvilix.shop.util.ext.DataBindingAdapterKt.bindViewVisibility(this.mboundView4, productShowTitle);
            com.telvilix.shop.util.ext.DataBindingAdapterKt.textColorFromHex(this.mboundView4, productTextColorCode,
                getColorFromResource(this.mboundView4, com.telvilix.shop.R.color.text_color));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, productSubTitle);
            com.telvilix.shop.util.ext.DataBindingAdapterKt.bindViewVisibility(this.mboundView5, productShowSubTitle);
            com.telvilix.shop.util.ext.DataBindingAdapterKt.textColorFromHex(this.mboundView5, productTextColorCode,
                getColorFromResource(this.mboundView5, com.telvilix.shop.R.color.text_color));
            com.telvilix.shop.util.ext.DataBindingAdapterKt.bindViewVisibility(this.productViewPager, productShowPager);
            com.telvilix.shop.util.ext.DataBindingAdapterKt.bindViewVisibility(this.rvProducts, productShowRecycler);
            com.telvilix.shop.util.ext.DataBindingAdapterKt.bindViewVisibility(this.scrollLeft, productShowScrollArrows);
            com.telvilix.shop.util.ext.DataBindingAdapterKt.bindViewVisibility(this.scrollRight, productShowScrollArrows);
            // viewAll and viewProducts are hidden on compact cards and shown otherwise.
            com.telvilix.shop.util.ext.DataBindingAdapterKt.bindViewVisibility(this.viewAll, productNotCompact);
            com.telvilix.shop.util.ext.DataBindingAdapterKt.bindViewVisibility(this.viewProducts, productNotCompact);
        }
        // The header receives the listener object whenever the listener changes or everything is
        // invalidated.
        if ((dirtyFlags & 0x6L) != 0) {

                this.mboundView21.setListenerEntity(listenerEntity);
        }
        // The relays are attached only on full invalidation. They are fixed objects that look up
        // mListenerEntity at click time, so a listener change needs no reattaching.
        if ((dirtyFlags & 0x4L) != 0) {
            this.scrollLeft.setOnClickListener(mCallback16);
            this.scrollRight.setOnClickListener(mCallback17);
            this.viewAll.setOnClickListener(mCallback15);
            this.viewProducts.setOnClickListener(mCallback18);
        }
        // Runs the header's pending bindings now, after its variables were set above, so both
        // layouts update in the same pass.
        executeBindingsOn(mboundView21);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                android.view.View.OnClickListener listenerEntity = mListenerEntity;
                boolean hasListener = false;
                hasListener = (listenerEntity) != (null);

                if (hasListener) {

                    listenerEntity.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                android.view.View.OnClickListener listenerEntity = mListenerEntity;
                boolean hasListener = false;
                hasListener = (listenerEntity) != (null);

                if (hasListener) {

                    listenerEntity.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                android.view.View.OnClickListener listenerEntity = mListenerEntity;
                boolean hasListener = false;
                hasListener = (listenerEntity) != (null);

                if (hasListener) {

                    listenerEntity.onClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                android.view.View.OnClickListener listenerEntity = mListenerEntity;
                boolean hasListener = false;
                hasListener = (listenerEntity) != (null);

                if (hasListener) {

                    listenerEntity.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): product
        flag 1 (0x2L): listenerEntity
        flag 2 (0x4L): null
    flag mapping end*/
}
