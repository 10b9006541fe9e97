/*
 * Shows the stored user accounts as rows for switching profiles. onCreateViewHolder inflates a row
 * binding and gives it the adapter's shared view model. onBindViewHolder passes the user at each
 * position to bind. bind fills the binding variables, toggles the current-user marker from
 * lastAuth, and shows the photo or a padded default icon.
 */
package com.alletro.app.presentation.ui.main.profile

import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alletro.app.R
import com.alletro.app.common.utils.getDp
import com.alletro.app.common.utils.gone
import com.alletro.app.common.utils.visible
import com.alletro.app.data.model.UserEntity
import com.alletro.app.databinding.ItemSwitchUserBinding
import com.alletro.app.presentation.ui.main.ProfileViewModel

class SwitchProfileAdapter(
    val placementList: List<UserEntity>,
    val viewModel: ProfileViewModel
) :
    RecyclerView.Adapter<SwitchProfileAdapter.SwitchProfileHolder>() {
    class SwitchProfileHolder(
        private val itemBinding: ItemSwitchUserBinding,
        val viewModel: ProfileViewModel
    ) :
        RecyclerView.ViewHolder(itemBinding.root) {

        fun bind(userEntity: UserEntity, position: Int) {
            // Position, view model and user are set as binding variables so the row layout's
            // expressions can use them.
            itemBinding.position = position
            itemBinding.viewModel = viewModel
            itemBinding.model = userEntity
            if (userEntity.lastAuth) {
                itemBinding.currentUser.visible(false)
            } else {
                itemBinding.currentUser.gone(false)
            }
            // Fall back to the default icon when there is no photo or it cannot be loaded
            if (userEntity.photoPath.isNotEmpty()) {
                try {
                    itemBinding.profileImage.setPadding(0, 0, 0, 0)
                    itemBinding.profileImage.setImageURI(Uri.parse(userEntity.photoPath))
                } catch (e: Exception) {
                    itemBinding.profileImage.setPadding(
                        16.getDp(),
                        16.getDp(),
                        16.getDp(),
                        16.getDp()
                    )
                    itemBinding.profileImage.setImageResource(R.drawable.ic_profile)
                }
            } else {
                itemBinding.profileImage.setPadding(16.getDp(), 16.getDp(), 16.getDp(), 16.getDp())
                itemBinding.profileImage.setImageResource(R.drawable.ic_profile)
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SwitchProfileHolder {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        val itemBinding: ItemSwitchUserBinding = ItemSwitchUserBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return SwitchProfileHolder(itemBinding, viewModel)
    }

    override fun onBindViewHolder(holder: SwitchProfileHolder, position: Int) {
        // Reads from the same list that getItemCount sizes, so positions stay in range; an empty
        // list yields no rows.
        return holder.bind(placementList[position], position)
    }

    override fun getItemCount(): Int {
        return placementList.size
    }
}
