/*
 * Keeps the first space-separated token and adds upper-cased initials of the second and third
 * tokens, so "smith john paul" gives "smith J. P."; any later tokens are dropped.
 */
package com.alletro.sdk.services

import javax.inject.Inject

class NameFormatter @Inject constructor() {
    fun formatToNameWithInitials(fullName: String): String {
        val splittedName = fullName.split(' ')

        val lastName = if (splittedName.isNotEmpty()) splittedName[0] else ""

        // An empty token, as from a double space, has no first char and adds no initial.
        val firstNameToken = splittedName.getOrNull(1)?.uppercase()?.toCharArray()?.getOrNull(0)?.toString()
        val secondNameToken = splittedName.getOrNull(2)?.uppercase()?.toCharArray()?.getOrNull(0)?.toString()

        return "$lastName${if (firstNameToken != null) " $firstNameToken." else ""}" +
                "${if (secondNameToken != null) " $secondNameToken." else ""}"
    }
}
