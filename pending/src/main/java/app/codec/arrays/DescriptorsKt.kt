package app.codec.arrays

import kotlinx.serialization.descriptors.SerialDescriptor

/**
 * One shared empty array, so null or empty lists never allocate a new one.
 */
internal val EMPTY_DESCRIPTORS: Array<SerialDescriptor> = emptyArray()

/**
 * Returns the serial names of all elements of this descriptor.
 */
internal fun SerialDescriptor.elementNames(): Set<String> {
    // Named sets already hold their names, so the per-index loop is skipped.
    if (this is NamedDescriptorSet) return names()

    // Sized to elementsCount up front; duplicate names collapse into one entry.
    return HashSet<String>(elementsCount).also {
        for (i in 0 until elementsCount) {
            it += getElementName(i)
        }
    }
}

/**
 * Converts the list to an array, using a shared empty array for a null or empty list.
 */
internal fun List<SerialDescriptor>?.toDescriptorArray(): Array<SerialDescriptor> =
    if (isNullOrEmpty()) EMPTY_DESCRIPTORS else this.toTypedArray()
