@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.minenex.client.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.currentCompositeKeyHash
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MultiMeasureLayout
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode

// Like Layout, but the created node is allowed to measure its children more than once.
@Suppress("DEPRECATION")
@Composable
fun Container(
  modifier: Modifier = Modifier,
  content: @Composable () -> Unit,
  measurePolicy: MeasurePolicy
) = MultiMeasureLayout(modifier, content, measurePolicy)

// Applies the materialized modifier and the composite key hash to the node being updated.
fun wrapContent(modifier: Modifier): @Composable SkippableUpdater<ComposeUiNode>.() -> Unit = {
  val compositeKeyHash = currentCompositeKeyHash
  val materialized = currentComposer.materialize(modifier)
  update {
    set(materialized, ComposeUiNode.SetModifier)
    set(compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
  }
}
