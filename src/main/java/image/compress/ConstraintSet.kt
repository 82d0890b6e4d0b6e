package image.compress

import id.zelory.compressor.constraint.Constraint as CompressConstraint

class ConstraintSet {

    /**
     * Kept in insertion order, and duplicates are not rejected.
     */
    val constraints = ArrayList<CompressConstraint>()

    fun addConstraint(constraint: CompressConstraint) {
        constraints.add(constraint)
    }
}
