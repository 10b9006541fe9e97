/*
 * Shows five notification switches and a back button, sends each user toggle to
 * UserNotificationViewModel and redraws the switches from its notificationSwitchesState.
 * onViewCreated attaches the listeners, then the observer, and only then starts the view model's
 * load.
 */
package com.alletro.app.presentation.ui.main.profile

import by.kirich1409.viewbindingdelegate.CreateMethod
import android.os.Bundle
import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import com.alletro.app.R
import com.alletro.app.common.BaseFragment
import com.alletro.app.databinding.FragmentUserNotificationSettingsBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class UserNotificationFragment: BaseFragment<UserNotificationViewModel>(R.layout.fragment_user_notification_settings) {
    /**
     * Binds to the view that the layout passed to the constructor already inflated
     * (CreateMethod.BIND), so no second view is inflated.
     */
    private val binding by viewBinding<FragmentUserNotificationSettingsBinding>(CreateMethod.BIND)
    override val viewModel: UserNotificationViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initListeners()
        initObservers()
        viewModel.onViewCreated()
    }

    private fun initListeners() {
        with(binding) {
            backToolbarButtonFrameLayout.setOnClickListener { viewModel.onBackToolbarClicked() }
            // Setting isChecked from the observer also fires these listeners when the value
            // changes. The view model drops a body equal to its latest consumer, so a redraw does
            // not send a duplicate update.
            transmitReadingsNotificationSwitch.setOnCheckedChangeListener {
                _, isChecked -> viewModel.onNeedRemindTransmitReadingsSwitchCheckedChanged(isChecked)
            }
            paymentNotificationSwitch.setOnCheckedChangeListener {
                _, isChecked -> viewModel.onNeedRemindPaymentSwitchCheckedChanged(isChecked)
            }
            rsoMessagesNotificationSwitch.setOnCheckedChangeListener {
                _, isChecked -> viewModel.onNeedRemindMessageRsoSwitchCheckedChanged(isChecked)
            }
            personalMessagesNotificationSwitch.setOnCheckedChangeListener {
                _, isChecked -> viewModel.onNeedRemindPersonalMessageSwitchCheckedChanged(isChecked)
            }
            advertisementNotificationSwitch.setOnCheckedChangeListener {
                _, isChecked -> viewModel.onAdvertisementNotificationSwitchCheckedChanged(isChecked)
            }
        }
    }

    private fun initObservers() {
        // Each emission rewrites all five switches. Observing with viewLifecycleOwner stops
        // delivery once the view is destroyed, even if the fragment itself lives on.
        viewModel.notificationSwitchesState.observe(viewLifecycleOwner) { state ->
            with(binding) {
                transmitReadingsNotificationSwitch.isChecked = state.isTransmitReadingsChecked
                paymentNotificationSwitch.isChecked = state.isPaymentChecked
                rsoMessagesNotificationSwitch.isChecked = state.isRsoMessagesChecked
                personalMessagesNotificationSwitch.isChecked = state.isPersonalMessagesChecked
                advertisementNotificationSwitch.isChecked = state.isAdvertisementChecked
            }
        }
    }
}
