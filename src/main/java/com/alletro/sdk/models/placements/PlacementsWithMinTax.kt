/*
 * Pairs a list of placements with one minTaxCopecks integer value.
 */
package com.alletro.sdk.models.placements

class PlacementsWithMinTax(val minTaxCopecks: Int, val placements: List<Placement>)
