/*
 * Fills a product card's views from a `ShopProduct` and a `ProductViewTypes` value. Pending work
 * is held in three dirty bits: 0x1 for the product, 0x2 for the view type and 0x4 for full
 * invalidation. `executeBindings` snapshots the mask and first computes values only for the groups
 * whose bits are set. It then applies them. The product group sets the image, title, price,
 * struck-through MRP and discount text, each with its visibility. The full-invalidation bit alone
 * applies the strike-through. The view-type group shows one of two views.
 */
package com.telvilix.shop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telvilix.shop.R;
import com.telvilix.shop.legacy.utilities.StringUtils;
import com.telvilix.shop.util.CommerceUtils;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;

public class ProductItemBindingImpl extends ProductItemBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no include table and no id table, `mapBindings` finds all eight views by their
        // binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.ImageView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView4;
    @NonNull
    public final android.widget.TextView mboundView5;
    @NonNull
    public final android.widget.LinearLayout mboundView6;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView7;

    public ProductItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ProductItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are no observed local fields, so `onFieldChange` never has anything to handle.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mainBox.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvTelvilixPrice.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The masks 0x5 and 0x6 both contain 0x4, so after this every group in
                // `executeBindings` runs, including the strike-through step.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 45: shopEntity, 53: viewTypeEntity
        if (45 == variableId) {
            // Id 45 sets the product and id 53 sets the view type. Any other id returns false, and
            // a value of the wrong type throws `ClassCastException`.
            setShopEntity((com.telvilix.shop.data.response.ShopProduct) variable);
        }
        else if (53 == variableId) {
            setViewTypeEntity((com.telvilix.shop.data.enums.ProductViewTypes) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShopEntity(@Nullable com.telvilix.shop.data.response.ShopProduct ShopEntity) {
        this.mShopEntity = ShopEntity;
        synchronized(this) {
            // Bit 0x1 matches mask 0x5 only, so a new product refreshes the text, image and
            // visibility but does not reapply the strike-through.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    @Override
    public void setViewTypeEntity(@Nullable com.telvilix.shop.data.enums.ProductViewTypes ViewTypeEntity) {
        this.mViewTypeEntity = ViewTypeEntity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telvilix.shop.data.response.ShopProduct shopEntity = mShopEntity;
        long shopEntityTelvilixPrice = 0;
        java.lang.String shopEntityName = null;
        java.lang.String tvTelvilixPriceAndroidStringsRupeeTextShopEntityTelvilixPrice = null;
        long shopEntityMrp = 0;
        long shopEntityDiscount = 0;
        java.lang.String tvTitleAndroidStringsRupeeTextShopEntityMrp = null;
        boolean shopEntityDiscountGreaterThanLongZero = false;
        java.lang.String mboundView5AndroidStringsRupeeTextShopEntityDiscountMboundView5JavaLangObjectR1ShopEntityDiscount = null;
        boolean shopEntityMrpGreaterThanShopEntityTelvilixPrice = false;
        java.lang.String shopEntityImageUrl = null;
        java.lang.String shopEntityDiscountMboundView5JavaLangObjectR1 = null;
        com.telvilix.shop.data.enums.ProductViewTypes viewTypeEntity = mViewTypeEntity;
        boolean viewTypeEntitySINGLE = false;
        boolean viewTypeEntityNotSINGLEViewMboundView6AndroidViewVISIBLEViewMboundView7AndroidViewGONE = false;

        // Example: with mrp 500, telvilixPrice 400 and discount 100, mrp > price and discount > 0
        // are both true. `mboundView4` gets the rupee text of 500, and `mboundView5` gets the
        // `save_s` string formatted through `StringUtils.getString` with the rupee text of 100.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null product the locals keep their defaults. Every amount is 0, so both
                // comparisons are false, `getRupeeText` receives 0 and the title text is null.
                if (shopEntity != null) {
                    // read shopEntity.telvilixPrice
                    shopEntityTelvilixPrice = shopEntity.getTelvilixPrice();
                    // read shopEntity.name
                    shopEntityName = shopEntity.getName();
                    // read shopEntity.mrp
                    shopEntityMrp = shopEntity.getMrp();
                    // read shopEntity.discount
                    shopEntityDiscount = shopEntity.getDiscount();
                    // read shopEntity.imageUrl
                    shopEntityImageUrl = shopEntity.getImageUrl();
                }


                // read com.telvilix.shop.util.CommerceUtils.getRupeeText(shopEntity.telvilixPrice)
                tvTelvilixPriceAndroidStringsRupeeTextShopEntityTelvilixPrice = CommerceUtils.getRupeeText(shopEntityTelvilixPrice);
                // read shopEntity.mrp > shopEntity.telvilixPrice
                shopEntityMrpGreaterThanShopEntityTelvilixPrice = (shopEntityMrp) > (shopEntityTelvilixPrice);
                // read com.telvilix.shop.util.CommerceUtils.getRupeeText(shopEntity.mrp)
                tvTitleAndroidStringsRupeeTextShopEntityMrp = CommerceUtils.getRupeeText(shopEntityMrp);
                // read shopEntity.discount > 0L
                shopEntityDiscountGreaterThanLongZero = (shopEntityDiscount) > (0L);
                // read com.telvilix.shop.util.CommerceUtils.getRupeeText(shopEntity.discount)
                mboundView5AndroidStringsRupeeTextShopEntityDiscountMboundView5JavaLangObjectR1ShopEntityDiscount = CommerceUtils.getRupeeText(shopEntityDiscount);
                // read com.telvilix.shop.legacy.utilities.StringUtils.getString(@string/save_s, com.telvilix.shop.util.CommerceUtils.getRupeeText(shopEntity.discount))
                shopEntityDiscountMboundView5JavaLangObjectR1 = StringUtils.getString(mboundView5.getResources().getString(R.string.save_s), new Object[] {mboundView5AndroidStringsRupeeTextShopEntityDiscountMboundView5JavaLangObjectR1ShopEntityDiscount});
        }
        // A null view type is not `SINGLE`, so it takes the same branch as any other non-`SINGLE`
        // value.
        if ((dirtyFlags & 0x6L) != 0) {



                // read viewTypeEntity == com.telvilix.shop.data.enums.ProductViewTypes.SINGLE
                viewTypeEntitySINGLE = (viewTypeEntity) == (com.telvilix.shop.data.enums.ProductViewTypes.SINGLE);
                // read viewTypeEntity != com.telvilix.shop.data.enums.ProductViewTypes.SINGLE
                viewTypeEntityNotSINGLEViewMboundView6AndroidViewVISIBLEViewMboundView7AndroidViewGONE = (viewTypeEntity) != (com.telvilix.shop.data.enums.ProductViewTypes.SINGLE);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            com.telvilix.shop.util.ext.DataBindingAdapterKt.bindImage(this.mboundView1, shopEntityImageUrl, null);
            TextViewBindingAdapter.setText(this.mboundView4, tvTitleAndroidStringsRupeeTextShopEntityMrp);
            // The MRP text is set on `mboundView4`, and its visibility follows mrp >
            // telvilixPrice. For example, with mrp 400 and price 400, false is passed.
            com.telvilix.shop.util.ext.DataBindingAdapterKt.bindViewVisibility(this.mboundView4, shopEntityMrpGreaterThanShopEntityTelvilixPrice);
            TextViewBindingAdapter.setText(this.mboundView5, shopEntityDiscountMboundView5JavaLangObjectR1);
            com.telvilix.shop.util.ext.DataBindingAdapterKt.bindVisibility(this.mboundView5, shopEntityDiscountGreaterThanLongZero);
            TextViewBindingAdapter.setText(this.tvTelvilixPrice, tvTelvilixPriceAndroidStringsRupeeTextShopEntityTelvilixPrice);
            TextViewBindingAdapter.setText(this.tvTitle, shopEntityName);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The strike-through does not depend on data, so it runs only when bit 0x4 is set,
            // that is after `invalidateAll`.
            com.telvilix.shop.util.ext.DataBindingAdapterKt.strikeThru(this.mboundView4, true);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The two booleans are always opposite, so exactly one of `mboundView6` and
            // `mboundView7` receives true.
            com.telvilix.shop.util.ext.DataBindingAdapterKt.bindViewVisibility(this.mboundView6, viewTypeEntitySINGLE);
            com.telvilix.shop.util.ext.DataBindingAdapterKt.bindViewVisibility(this.mboundView7, viewTypeEntityNotSINGLEViewMboundView6AndroidViewVISIBLEViewMboundView7AndroidViewGONE);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): shopEntity
        flag 1 (0x2L): viewTypeEntity
        flag 2 (0x4L): null
    flag mapping end*/
}
