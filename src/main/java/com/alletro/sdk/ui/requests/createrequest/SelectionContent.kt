/*
 * Shows a header (a title, then an optional image, a price block and a description) above a list
 * of items that the caller builds, all stacked in one column. Each optional part appears only when
 * its string is neither null nor empty. The caller's listContent is handed straight to a
 * LazyColumn. A weighted spacer between the header and the list pushes the list toward the bottom
 * when the column has height to spare.
 */
package com.alletro.sdk.ui.requests.createrequest

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage

import com.alletro.sdk.R
import com.alletro.sdk.ui.theme.UiKit

@Composable
internal fun SelectionContent(
    title : String,
    image : String? = null,
    description : String? = null,
    price : String? = null,
    modifier : Modifier = Modifier,
    listContent : LazyListScope.() -> Unit,
){
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The same 16dp padding on every side is shared by the title, image, description and the
        // list's content padding, so their edges line up.
        val values = PaddingValues(16.dp)
        Text(
            text = title,
            modifier = Modifier.padding(values),
            color = UiKit.components.themeColors().text.primary,
            style = UiKit.components.typography.h2
        )
        // An empty URL is treated like null, so no image request is made for "".
        if(!image.isNullOrEmpty())
            AsyncImage(
                model = image,
                contentDescription = "",
                modifier = Modifier
                    .padding(values)
                    .fillMaxWidth(),
                contentScale = ContentScale.Fit
            )
        // The cost label and the amount are shown or hidden together; having no vertical padding
        // keeps the label directly above the amount.
        if(!price.isNullOrEmpty()){
            Text(
                text = stringResource(id = R.string.scr_any_lbl_cost),
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 0.dp),
                color = UiKit.components.themeColors().text.secondary,
                style = UiKit.components.typography.body3
            )
            Text(
                text = price,
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 0.dp),
                color = UiKit.components.themeColors().text.primary,
                style = UiKit.components.typography.h2
            )
        }
        if(!description.isNullOrEmpty()){
            Text(
                text = description,
                modifier = Modifier.padding(values),
                color = UiKit.components.themeColors().text.primary,
                style = UiKit.components.typography.body3
            )
        }
        // Takes whatever height the other children leave unused; with none left over it shrinks to
        // zero.
        Spacer(Modifier.weight(1f))
        // listContent builds the items, with 16dp between consecutive items.
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth(),
            contentPadding = values,
            verticalArrangement = Arrangement.spacedBy(16.dp),
            content = listContent
        )
    }
}
