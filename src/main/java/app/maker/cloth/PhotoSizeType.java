/*
 * Fixed print sizes with a display title and millimetre dimensions; values() returns them in
 * declaration order.
 */
package app.maker.cloth;

import org.jetbrains.annotations.NotNull;

/*
 * Print mode title, print height and print width in millimetres
 */
public enum PhotoSizeType {
    SINGLE_PHOTO("Individual/ Single photo", 35, 25),
    PHOTO_3R("3.5 x 5 inch (3R)", 127, 89),
    /**
     * Height is not always the larger side. PHOTO_4R has height 101 and width 152, and A5 has 148
     * by 210, while PHOTO_3R has 127 by 89. Callers must not assume an orientation.
     */
    PHOTO_4R("6 x 4 inch (4R)", 101, 152),
    PHOTO_5R("7 x 5 inch (5R)", 127, 178),
    A5("A5 (21 x 14.85 cm)", 148, 210),
    A4("A4 (29.7 x 21 cm)", 210, 297),
    LETTER("Letter (8.5 x 11 inch)", 279, 216),
    LEGAL("Legal (8.5 x 14 inch)", 356, 216),

    ;

    @NotNull private final String title;
    private final          int    printMmHeight;
    private final          int    printMmWidth;


    PhotoSizeType(String title, int printMmHeight, int printMmWidth) {
        this.title = title;
        this.printMmHeight = printMmHeight;
        this.printMmWidth = printMmWidth;
    }

    public final int getPrintMmHeight() {
        return printMmHeight;
    }

    public final int getPrintMmWidth() {
        return printMmWidth;
    }

    @NotNull
    public final String getTitle() {
        return title;
    }
}
