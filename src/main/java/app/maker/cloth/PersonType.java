/*
 * Three person kinds, each holding the subcategory string that getSubCategory returns; KID's is
 * "child".
 */
package app.maker.cloth;

import org.jetbrains.annotations.NotNull;

public enum PersonType {
    MAN("man"), WOMAN("woman"), KID("child");

    PersonType(String subCategory) {
        this.subCategory = subCategory;
    }

    @NotNull private final String subCategory;

    @NotNull
    public final String getSubCategory() {
        return subCategory;
    }
}
