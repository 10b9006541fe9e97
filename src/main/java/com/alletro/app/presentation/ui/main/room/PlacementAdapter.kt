/*
 * Shows a list of placement cards followed by one trailing card for adding a placement, and
 * forwards every card action to WelcomeViewModel. The item count is one more than the placement
 * list, and that extra last position maps to the AddRoom view type and an AddRoomHolder. Every
 * other position gets a PlacementHolder bound to the placement at the same index. Binding builds a
 * short owner name and enables or greys out the readings button depending on meter activity. It
 * also picks the placement image and, while the card is open, inflates one row per invoice, then
 * totals the invoices of active accounts into the payment button.
 */
package com.alletro.app.presentation.ui.main.room

import android.content.Context
import android.content.res.Resources
import android.net.Uri
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alletro.app.R
import com.alletro.app.common.utils.gone
import com.alletro.app.common.utils.onlyPositiveOr
import com.alletro.app.common.utils.roundCoinsToScreenRublesValue
import com.alletro.app.common.utils.visible
import com.alletro.app.data.model.Placement
import com.alletro.app.data.model.PlacementAccount
import com.alletro.app.data.model.Service
import com.alletro.app.databinding.ItemPlacementBinding
import com.alletro.app.databinding.ItemWelcomeAddRoomBinding
import com.alletro.app.presentation.ui.main.profile.welcome.WelcomeViewModel
import com.alletro.app.utils.IconUtils
import java.text.SimpleDateFormat

/**
 * The list is only read here, so its size decides both the view types and the item count; context
 * is handed to each PlacementHolder for inflating invoice rows.
 */
class PlacementAdapter(
    private val placementList: List<Placement>,
    val context: Context,
    val viewModel: WelcomeViewModel
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * A position equal to the list size is one past the last placement. With three placements,
     * positions 0 to 2 are Room and 3 is AddRoom; with an empty list, position 0 is the add card.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == placementList.size) {
            PlacementItemType.AddRoom.type
        } else {
            PlacementItemType.Room.type
        }
    }

    /**
     * Both fields are rewritten each time a placement holder is created. value is 8dp in pixels,
     * so at density 2.0 it is 16f, and each holder receives it as image padding.
     */
    lateinit var res: Resources
    var value = 0f

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // The else branch repeats the Room branch, so any unexpected view type still yields a
        // placement card.
        return when (viewType) {
            PlacementItemType.Room.type -> {
                res = parent.resources
                value = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    8f,
                    res.displayMetrics
                )
                val view =
                    ItemPlacementBinding
                        .inflate(LayoutInflater.from(parent.context), parent, false)
                PlacementHolder(view, value, context, viewModel, parent)
            }
            PlacementItemType.AddRoom.type -> {
                val itemBinding = ItemWelcomeAddRoomBinding
                    .inflate(LayoutInflater.from(parent.context), parent, false)
                AddRoomHolder(itemBinding, viewModel)
            }
            else -> {
                res = parent.resources
                value = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    8f,
                    res.displayMetrics
                )
                val view =
                    ItemPlacementBinding
                        .inflate(LayoutInflater.from(parent.context), parent, false)
                PlacementHolder(view, value, context, viewModel, parent)
            }
        }
    }

    /**
     * getItemViewType gives AddRoom only to the last position, so a PlacementHolder is only bound
     * at positions below the list size and the index lookup stays in range.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is PlacementHolder -> {
                val banner = placementList[position]
                holder.bind(banner, position)
            }
            is AddRoomHolder -> {
                holder.bind()
            }
        }
    }

    /**
     * Holders are recycled, so bind resets every view it changes: both button branches set a
     * background and a listener, and the invoice container is emptied first.
     */
    class PlacementHolder(
        private val itemBinding: ItemPlacementBinding,
        private val value: Float,
        private val context: Context,
        val viewModel: WelcomeViewModel,
        parent: ViewGroup
    ) : RecyclerView.ViewHolder(itemBinding.root) {
        fun bind(model: Placement, position: Int) {
            itemBinding.model = model
            itemBinding.viewModel = viewModel
            itemBinding.position = position
            // Splitting on single spaces turns "Smith John Paul" into the surname plus " J." and "
            // P.", shown as the surname, a space, then the initials.
            val fio = model.fio.split(" ")
            // Surname followed by the initials of the remaining name parts
            try {
                var patr = ""
                if (fio.size > 1) {
                    patr += " ${fio[1].toCharArray()[0]}."
                }
                if (fio.size > 2) {
                    patr += " ${fio[2].toCharArray()[0]}."
                }
                val name = "${fio[0]} $patr"
                itemBinding.ownerName.setText(name)
            } catch (e: Exception) {

            }
            // The meter total only matters for whether it is zero. Two accounts with 2 and 1
            // meters give 3, but if no meter is active it becomes 0 and the button is disabled.
            var countOfMeters = 0
            model.accounts.forEach {
                countOfMeters += it.meters.size
            }
            countOfMeters = if (model.accounts.any { it -> it.meters.any { it.active == true } }) {
                countOfMeters
            } else {
                0
            }
            if (countOfMeters == 0) {
                itemBinding.transmitTestimony.setBackground(
                    itemBinding.root.context.resources.getDrawable(
                        R.drawable.background_transmission_readings_btn_disable
                    )
                )
                itemBinding.transmissioReadingText.setTextColor(
                    itemBinding.root.context.resources.getColor(
                        R.color.gray_placeholder
                    )
                )
                itemBinding.icon.setColorFilter(
                    itemBinding.root.context.resources.getColor(
                        R.color.gray_placeholder
                    )
                )

                // An empty listener replaces any click handler left from an earlier binding, so
                // the greyed button does nothing.
                itemBinding.transmitTestimony.setOnClickListener {

                }
            } else {
                itemBinding.transmitTestimony.setBackground(
                    itemBinding.root.context.resources.getDrawable(R.drawable.background_transmission_readings_btn)
                )
                itemBinding.transmissioReadingText.setTextColor(
                    itemBinding.root.context.resources.getColor(R.color.dark_blue)
                )
                itemBinding.icon.setColorFilter(
                    itemBinding.root.context.resources.getColor(
                        R.color.dark_blue
                    )
                )
                itemBinding.transmitTestimony.setOnClickListener {
                    viewModel.selectTransmissionReading(model)
                }
            }


            when {
                // For DEFAULT, path holds a kind keyword mapped to a bundled icon with padding.
                // Any other keyword leaves the previous drawable. For STORAGE, path is parsed as a
                // URI and shown without padding. Other image types leave the image untouched.
                model.imageType == "DEFAULT" -> {
                    itemBinding.placementImage.setPadding(
                        value.toInt(),
                        value.toInt(),
                        value.toInt(),
                        value.toInt()
                    )
                    when {
                        model.path == "OFFICE" -> {
                            itemBinding.placementImage.setImageDrawable(
                                itemBinding.root.context.resources.getDrawable(
                                    R.drawable.ic_office
                                )
                            )
                        }
                        model.path == "HOME" -> {
                            itemBinding.placementImage.setImageDrawable(
                                itemBinding.root.context.resources.getDrawable(
                                    R.drawable.ic_home
                                )
                            )
                        }
                        model.path == "ROOM" -> {
                            itemBinding.placementImage.setImageDrawable(
                                itemBinding.root.context.resources.getDrawable(
                                    R.drawable.ic_room
                                )
                            )
                        }
                        model.path == "HOUSE" -> {
                            itemBinding.placementImage.setImageDrawable(
                                itemBinding.root.context.resources.getDrawable(
                                    R.drawable.ic_country_house
                                )
                            )
                        }
                    }
                }
                model.imageType == "STORAGE" -> {
                    itemBinding.placementImage.setPadding(0, 0, 0, 0)
                    itemBinding.placementImage.setImageURI(
                        Uri.parse(model.path)
                    )
                }
            }

            // Clearing first keeps invoice rows from piling up when the same holder is bound
            // again.
            itemBinding.servicePaymentsContainer.removeAllViews()
            // Only an explicit false collapses the card (arrow at 0 degrees, address and edit
            // hidden); any other value takes the open branch and builds the invoice rows.
            if (model.isOpened == false) {
                itemBinding.arrow.setRotation(0f)
                itemBinding.addressRoom.gone(false)
                itemBinding.edit.gone(false)
            } else {
                itemBinding.arrow.setRotation(180f)
                itemBinding.addressRoom.visible(false)
                itemBinding.edit.visible(false)
                model.invoices?.forEach { invoice ->
                    val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                    val convertView: View = inflater.inflate(R.layout.item_service_payment, null)
                    val service = invoice.service
                    convertView.findViewById<TextView>(R.id.serviceName).setText(invoice.service)
                    // Each account whose supplier name equals the invoice's supplier sets the
                    // row's click handler and message. If several match, the last one processed
                    // overwrites the earlier ones.
                    model.accounts.forEach { account ->
                        if (account.supplierName.compareTo(invoice.supplier) == 0) {
                            convertView.setOnClickListener {
                                // Rows of inactive accounts stay clickable but do nothing.
                                if (account.active) {
                                    // The invoice's service name is looked up in the IconUtils
                                    // catalogue, with a fallback id when absent. An account
                                    // carrying that service id is preferred; if none has it,
                                    // supplier is null and the supplier-matched account's id is
                                    // sent.
                                    val serviceId =
                                        IconUtils.instance.services.find { it.name == invoice.service }?.id
                                            ?: "\u043f\u0443\u0441\u0442o"
                                    val supplier = model.accounts.find { it.service == serviceId }
                                    viewModel.selectDetailService(
                                        service,
                                        model.name,
                                        supplier?.id ?: account.id,
                                        account.desc
                                    )
                                }
                            }
                            // The message shows the account's own message first, else the
                            // lastUpdate date reformatted to dd.MM.yyyy, else a dash. A lastUpdate
                            // that does not fit the parse pattern makes parse throw, and nothing
                            // here catches it.
                            if (account.message.isNotEmpty()) {
                                convertView.findViewById<TextView>(R.id.message).setText(
                                    account.message
                                )
                            } else if (account.lastUpdate != null) {
                                val date =
                                    SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").parse(
                                        account.lastUpdate
                                    )
                                convertView.findViewById<TextView>(R.id.message).setText(
                                    "Актуально на: ${
                                        SimpleDateFormat(
                                            "dd.MM.yyyy"
                                        )
                                            .format(date)
                                    }"
                                )
                            } else {
                                convertView.findViewById<TextView>(R.id.message)
                                    .setText("Актуально на: -")
                            }
                        }
                    }

                    // Worked cases: balance 500 with penalty 100 gives 600, and -500 with -100
                    // gives -600.
                    val balance = invoice.balanceInt
                    val penalty = invoice.penaltyInt

                    // Same-signed amounts are summed; with mixed signs only the positive parts count
                    val value = when {
                        (balance < 0 && penalty < 0) ||
                                (balance > 0 && penalty > 0) -> balance + penalty
                        // A zero on one side keeps the other amount even when it is negative:
                        // balance 0 with penalty -100 shows -100.
                        penalty == 0 -> balance
                        balance == 0 -> penalty
                        else -> (balance.onlyPositiveOr(0)) + (penalty.onlyPositiveOr(0))
                    }

                    convertView.findViewById<TextView>(R.id.payment).setText(
                        "${value.roundCoinsToScreenRublesValue()} ₽"
                    )
                    // The row's icon is chosen by the service name and written into its image
                    // view.
                    IconUtils.instance.getServiceIcon(
                        service,
                        convertView.context,
                        convertView.findViewById(
                            R.id.image
                        )
                    )
                    itemBinding.servicePaymentsContainer.addView(convertView)
                }
            }
            // Each account is paired with the catalogue service whose id matches its service
            // field, or null when none does.
            val services = mutableListOf<Pair<PlacementAccount, Service?>>()
            model.accounts.forEach { account ->
                services.add(Pair(
                    account,
                    IconUtils.instance.services.find { it.id == account.service }
                ))
            }
            // Total of invoices that belong to active accounts
            val invoiceAmount = (model.invoices?.filter {
                // An invoice counts only when some pair matches both its service name and its
                // supplier and that pair's account is active. A null or missing match fails the ==
                // true test. A null invoice list sums to 0.
                services.find { find ->
                    (find.second?.name ?: "(пусто)") == it.service &&
                    find.first.supplierName == it.supplier
                }?.first?.active == true
            } ?: emptyList()).sumOf {
                // Each counted invoice adds only its positive parts: balance 300 with penalty -50
                // adds 300.
                it.penaltyInt.onlyPositiveOr(0) + it.balanceInt.onlyPositiveOr(0)
            }
            // The button is enabled whenever any account is active. Otherwise it is grey, shows
            // the status text instead of the amount, and gets a no-op listener that overrides any
            // recycled one.
            if (
                invoiceAmount >= 0 &&
                model.accounts.any { it.active == true }
            ) {
                itemBinding.paymentButton.setBackground(
                    itemBinding.root.context.resources.getDrawable(R.drawable.background_rounded_blue)
                )
                itemBinding.paymentAmount.visible(false)
                itemBinding.paymentStatus.gone(false)
                itemBinding.paymentAmount.setText(
                    "${invoiceAmount.roundCoinsToScreenRublesValue()} ₽"
                )
                itemBinding.paymentButton.setOnClickListener {
                    viewModel.selectPayment(model)
                }
            } else {
                itemBinding.paymentButton.setBackground(
                    itemBinding.root.context.resources.getDrawable(R.drawable.gray_button_disable_background)
                )
                itemBinding.paymentAmount.gone(false)
                itemBinding.paymentStatus.visible(false)
                itemBinding.paymentButton.setOnClickListener {

                }
            }
        }
    }

    /**
     * Binds no data; the trailing card only asks the view model whether adding a placement may be
     * opened.
     */
    class AddRoomHolder(
        private val itemBinding: ItemWelcomeAddRoomBinding,
        private val viewModel: WelcomeViewModel
    ) : RecyclerView.ViewHolder(itemBinding.root) {
        fun bind() {
            itemBinding.addRoom.setOnClickListener {
                viewModel.checkAvailableToOpenAddRoom()
            }
        }
    }

    /**
     * The extra item is the trailing add card, so the count is at least 1 even for an empty list.
     */
    override fun getItemCount() = placementList.size + 1
}
