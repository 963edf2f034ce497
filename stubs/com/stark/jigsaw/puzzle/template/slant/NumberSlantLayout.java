// Stand-in for the maker's slant collage layouts (unpublished): for n pieces, theme 0 leaning columns, 1 leaning rows.
package com.stark.jigsaw.puzzle.template.slant;

import com.stark.jigsaw.puzzle.PuzzleLayout;

public class NumberSlantLayout extends PuzzleLayout {

    /** How many themes there are for count pieces (none for one piece, which cannot lean). */
    public static int themeCount(int count) {
        return count < 2 ? 0 : 2;
    }

    public NumberSlantLayout(int count, int theme) {
        super(theme);
        addBand(count, 0, 1, 0.2f / count, theme == 1);
    }
}
