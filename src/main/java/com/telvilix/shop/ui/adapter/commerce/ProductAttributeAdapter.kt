/*
 * Supplies the rows of a drop-down list of product attribute values, reusing recycled row views
 * through a holder stored in each view's tag. Each row shows the value, with an appended
 * not-available note and gray text when the attribute is unavailable. A divider separates each row
 * from the next.
 */
package com.telvilix.shop.ui.adapter.commerce

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.telvilix.shop.R
import com.telvilix.shop.legacy.model.commerce.ProductAttribute
import com.telvilix.shop.legacy.utilities.StringUtils

class ProductAttributeAdapter(val context: Context, val attributes: List<ProductAttribute>) : BaseAdapter() {

    val mInflater: LayoutInflater = LayoutInflater.from(context)

    override fun getCount(): Int {
        return attributes.count()
    }

    override fun getItem(position: Int): Any {
        return attributes[position]
    }

    override fun getItemId(position: Int): Long {
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View? {
        val holder: ItemRowHolder
        var view = convertView

        if (view == null) {
            val layoutID = R.layout.view_attribute_drop_down_menu
            view = mInflater.inflate(layoutID, parent, false)
            holder = ItemRowHolder(view)
            view.tag = holder

        } else {
            // The tag holds the holder set when this view was first inflated, so the lookups are
            // not repeated.
            holder = view.tag as ItemRowHolder
        }

        var title = attributes[position].value
        if(!attributes[position].isAvailable) {
            title = "$title ${StringUtils.getString(R.string.not_available)}"
            holder.label.setTextColor(Color.GRAY)
        }
        else {
            // Reset explicitly because a recycled row may still carry gray text from an
            // unavailable attribute.
            holder.label.setTextColor(Color.BLACK)
        }
        holder.label.text = title

        // The last row hides its divider; a one-item list shows none.
        if(position == attributes.size - 1) {
            holder.divider.visibility = View.GONE
        } else {
            holder.divider.visibility = View.VISIBLE
        }

        return view
    }

    internal class ItemRowHolder(view: View) {
        val label : TextView = view.findViewById(R.id.txtDropDownLabel)
        val divider : View = view.findViewById(R.id.divider)
    }
}
