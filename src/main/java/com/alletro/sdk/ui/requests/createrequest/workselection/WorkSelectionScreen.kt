/*
 * Renders the step of request creation where the user either picks a work item from a composite or
 * fills in one additional field for it. BaseScreen supplies the screen state from
 * WorkSelectionViewModel, and every user action goes back to that model as a
 * WorkSelectionScreenEvent through onScreenEvent. The content depends on the current
 * worksComposite: nothing is drawn while it is null. If its first component is an
 * AdditionalFieldComponent, a Boolean, Select, Text or Float input is shown for that component
 * alone. Otherwise every component is listed as a selectable work button.
 */
package com.alletro.sdk.ui.requests.createrequest.workselection

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.navigation.NavController
import com.alletro.sdk.R
import com.alletro.sdk.ui.base.button.ToolbarButton
import com.alletro.sdk.ui.base.inputfield.base.TextFieldState
import com.alletro.sdk.ui.base.screen.BaseScreen
import com.alletro.sdk.ui.base.topbar.TopAppBar
import com.alletro.sdk.ui.requests.createrequest.SelectionButton
import com.alletro.sdk.ui.requests.createrequest.SelectionContent

/**
 * Each render reads screenState.content, so a new worksComposite from the model replaces the whole
 * body, switching between the work list and a field input without any local state here.
 */
@Composable
internal fun WorkSelectionScreen(
    navController: NavController,
    model: WorkSelectionViewModel = hiltViewModel()
) = BaseScreen(model, navController) { screenState ->

    BackHandler {
        model.onScreenEvent(WorkSelectionScreenEvent.NavigateBackRequested)
    }

    // The top bar state comes from the model, and its end slot holds the back icon button. The
    // body below receives Scaffold's paddingValues and applies them, so content is not drawn under
    // the bar.
    Scaffold(topBar = {
        TopAppBar(
            topBarState = screenState.content.topBarState,
            endButton = {
                ToolbarButton(R.drawable.csdk_ic_back) {
                    // A tap on the toolbar icon sends BackTopBarButtonClicked, not
                    // NavigateBackRequested.
                    model.onScreenEvent(WorkSelectionScreenEvent.BackTopBarButtonClicked)
                }
            }
        )
    }, content = { paddingValues ->
        val worksComposite = screenState.content.worksComposite

        worksComposite?.let { composite ->
            // The kind of the first component decides whether an additional field or the work list is shown
            worksComposite.components.first().let { firstComponent ->
                if (firstComponent is WorkSelectionScreenComponent.AdditionalFieldComponent) {
                    // Only this first component is rendered even if the composite holds more.
                    // components must not be empty here, because first() throws on an empty list.
                    firstComponent.apply {
                        // Inside apply, `this` is the field component, so id, required,
                        // description and value in the branches below refer to it.
                        when (this) {
                            is WorkSelectionScreenComponent.AdditionalFieldComponent.Boolean -> {
                                // If the callback passes null, the value is sent as the string
                                // "true". A non-null string is forwarded unchanged.
                                BooleanSelectionContent(
                                    title = composite.title,
                                    description = this.description,
                                    required = this.required,
                                    onClick = {
                                        model.onScreenEvent(
                                            WorkSelectionScreenEvent.AdditionalFieldValue(
                                                this.id,
                                                it ?: "true"
                                            )
                                        )
                                    },
                                    modifier = Modifier
                                        .fillMaxSize()
                                        .padding(paddingValues)
                                )
                            }

                            is WorkSelectionScreenComponent.AdditionalFieldComponent.Select -> {
                                // The component's options are rendered as buttons. The composite
                                // title is used because the field itself supplies no title here.
                                SelectionContent(
                                    title = composite.title,
                                    modifier = Modifier
                                        .fillMaxSize()
                                        .padding(paddingValues)
                                ) {
                                    // `this@apply` is needed because inside the list builder
                                    // `this` is the lazy list scope, not the field component.
                                    if (!this@apply.required) {
                                        // For an optional field, one extra button is placed before
                                        // the options. Its value is null, which lets the user send
                                        // the field with no chosen option.
                                        item {
                                            SelectionButton(
                                                text = "Пропустить",
                                                modifier = Modifier.fillMaxWidth(),
                                                onClick = {
                                                    model.onScreenEvent(
                                                        WorkSelectionScreenEvent.AdditionalFieldValue(
                                                            this@apply.id,
                                                            null
                                                        )
                                                    )
                                                })
                                        }
                                    }
                                    // Each option button shows option.title but sends option.key.
                                    // Keys are what reach the model, so two options with the same
                                    // title stay distinguishable.
                                    items(this@apply.options) { option ->
                                        SelectionButton(
                                            text = option.title,
                                            modifier = Modifier.fillMaxWidth(),
                                            onClick = {
                                                model.onScreenEvent(
                                                    WorkSelectionScreenEvent.AdditionalFieldValue(
                                                        this@apply.id,
                                                        option.key
                                                    )
                                                )
                                            }
                                        )
                                    }
                                }
                            }

                            is WorkSelectionScreenComponent.AdditionalFieldComponent.Text -> {
                                // The text field starts from the component's stored value, or an
                                // empty string when none is set. This makes a re-rendered screen
                                // show what was last sent.
                                TextSelectionContent(
                                    title = composite.title,
                                    description = this.description,
                                    required = this.required,
                                    modifier = Modifier
                                        .fillMaxSize()
                                        .padding(paddingValues),
                                    textFieldState = TextFieldState(
                                        label = composite.title,
                                        text = this.value ?: "",
                                        isRequired = this.required
                                    ),
                                    onClick = {
                                        if (it != null) {
                                            // Only non-null input is forwarded, so a null from the
                                            // callback sends no event at all.
                                            model.onScreenEvent(
                                                WorkSelectionScreenEvent.AdditionalFieldValue(
                                                    this.id,
                                                    it
                                                )
                                            )
                                        }
                                    }
                                )
                            }

                            is WorkSelectionScreenComponent.AdditionalFieldComponent.Float -> {
                                // This branch matches the Text branch, except that it also passes
                                // TextFieldState.FLOAT_REGEX and a Number keyboard type.
                                TextSelectionContent(
                                    title = composite.title,
                                    description = this.description,
                                    onClick = {
                                        if (it != null) {
                                            // As with Text, null input is dropped, and a non-null
                                            // string is sent as the field value without conversion
                                            // to a number.
                                            model.onScreenEvent(
                                                WorkSelectionScreenEvent.AdditionalFieldValue(
                                                    this.id,
                                                    it
                                                )
                                            )
                                        }
                                    },
                                    required = this.required,
                                    modifier = Modifier
                                        .fillMaxSize()
                                        .padding(paddingValues),
                                    textFieldState = TextFieldState(
                                        label = composite.title,
                                        text = this.value ?: "",
                                        isRequired = this.required
                                    ),
                                    TextFieldState.FLOAT_REGEX,
                                    KeyboardOptions(keyboardType = KeyboardType.Number)
                                )
                            }

                            else -> {}
                        }
                    }
                } else {
                    // If the first component is not an additional field, the whole composite is
                    // shown as a work list. The list also shows the composite's image, description
                    // and price in addition to its title.
                    SelectionContent(
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(paddingValues),
                        title = composite.title,
                        image = composite.image,
                        description = composite.description,
                        price = composite.price
                    ) {
                        // Every component becomes a button labelled with its name. Tapping it
                        // sends WorkComponentSelected with that component's id, and the model
                        // decides what the next composite is.
                        items(composite.components) { workItem ->
                            SelectionButton(
                                text = workItem.name,
                                modifier = Modifier.fillMaxWidth(),
                                onClick = {
                                    model.onScreenEvent(
                                        WorkSelectionScreenEvent.WorkComponentSelected(
                                            workItem.id
                                        )
                                    )
                                }
                            )
                        }
                    }
                }
            }
        }
    })
}
