/*
 * Shows the fragment_welcome layout, which the Fragment constructor inflates.
 */
package com.alletro.app.presentation.ui.welcome

import androidx.fragment.app.Fragment
import com.alletro.app.R

class WelcomeFragment : Fragment(R.layout.fragment_welcome)
