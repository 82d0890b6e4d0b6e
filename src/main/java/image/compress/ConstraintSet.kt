/*
 * Collects compression constraints in the order they are added.
 */
package image.compress

import id.zelory.compressor.constraint.Constraint

class ConstraintSet {

    val constraints = ArrayList<Constraint>()

    fun addConstraint(constraint: Constraint) {
        constraints.add(constraint)
    }
}
