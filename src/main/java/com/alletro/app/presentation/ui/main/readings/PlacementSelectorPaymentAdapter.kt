/*
 * Supplies the rows of a placement selector on the payment side, built alongside a
 * PaymentPlacementViewModel, one row per Placement in placements. Count and items come directly
 * from that list in its order. Each row shows the name and address plus an image chosen by
 * imageType: a built-in drawable for DEFAULT, a URI from path for STORAGE.
 */
package com.alletro.app.presentation.ui.main.readings

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView
import com.alletro.app.R
import com.alletro.app.data.model.Placement
import com.alletro.app.presentation.ui.main.payment.PaymentPlacementViewModel

class PlacementSelectorPaymentAdapter(
    var context: Context,
    var placements: ArrayList<Placement>,
    var viewModel: PaymentPlacementViewModel
) : BaseAdapter() {
    /**
     * Created from the constructor context once and shared by all rows.
     */
    private val mInflator: LayoutInflater = LayoutInflater.from(context)

    override fun getCount() = placements.size
    /**
     * Returns the Placement typed as Any, so callers cast it back before use.
     */
    override fun getItem(position: Int): Any = placements[position]
    /**
     * Ids equal positions, so they stay valid only while the list keeps its order.
     */
    override fun getItemId(position: Int) = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val placement = placements[position]
        // Not attached to parent here; parent only lends its layout params to the inflated row.
        val itemView: View = mInflator.inflate(R.layout.item_placement_selector, parent, false)
        itemView.findViewById<TextView>(R.id.placementName).text = placement.name
        itemView.findViewById<TextView>(R.id.addressRoom).text = placement.address

        // DEFAULT: path names a built-in icon; STORAGE: path is an image URI
        when (placement.imageType) {
            "DEFAULT" -> when (placement.path) {
                "OFFICE" -> itemView.findViewById<ImageView>(R.id.placementImage)
                    .setImageDrawable(context.getDrawable(R.drawable.ic_office))
                "HOME" -> itemView.findViewById<ImageView>(R.id.placementImage)
                    .setImageDrawable(context.getDrawable(R.drawable.ic_home))
                "ROOM" -> itemView.findViewById<ImageView>(R.id.placementImage)
                    .setImageDrawable(context.getDrawable(R.drawable.ic_room))
                "HOUSE" -> itemView.findViewById<ImageView>(R.id.placementImage)
                    .setImageDrawable(context.getDrawable(R.drawable.ic_country_house))
            }
            "STORAGE" -> itemView.findViewById<ImageView>(R.id.placementImage).apply {
                // Zero padding lets the stored image span the whole view instead of sitting inset
                // like the icons.
                setPadding(0,0,0,0)
                setImageURI(Uri.parse(placement.path))
            }
        }

        // Rows whose imageType or DEFAULT path match no branch come back with the layout's default
        // image unchanged.
        return itemView
    }
}
