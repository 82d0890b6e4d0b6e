package app.codec.arrays

import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.descriptors.SerialDescriptor

// Collects the names of elements whose bits are set in total but not in seen.
internal fun throwMissingFields(seen: Int, total: Int, descriptor: SerialDescriptor) {
    val missingFields = mutableListOf<String>()
    // Bits set in total but clear in seen. For example, total 0b111 and seen 0b101 give 0b010,
    // which reports element 1.
    var allBits = seen.inv() and total

    // Only the first 32 elements can be reported.
    for (i in 0..31) {
        if (allBits and 1 != 0) {
            missingFields.add(descriptor.getElementName(i))
        }

        allBits = allBits ushr 1
    }

    throw MissingFieldException(missingFields, descriptor.serialName)
}
