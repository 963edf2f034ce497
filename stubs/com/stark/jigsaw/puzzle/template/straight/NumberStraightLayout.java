// Stand-in for the maker's straight collage layouts (unpublished): for n pieces, theme 0 columns, 1 rows, 2 a grid.
package com.stark.jigsaw.puzzle.template.straight;

import com.stark.jigsaw.puzzle.PuzzleLayout;

public class NumberStraightLayout extends PuzzleLayout {

    /** How many themes there are for count pieces (a grid only from three pieces on). */
    public static int themeCount(int count) {
        return count < 2 ? 1 : count < 3 ? 2 : 3;
    }

    public NumberStraightLayout(int count, int theme) {
        super(theme);
        if (theme == 2) {
            int cols = (int) Math.ceil(Math.sqrt(count)), rows = (count + cols - 1) / cols;
            for (int r = 0; r < rows; r++) {
                addBand(Math.min(cols, count - r * cols), r / (float) rows, (r + 1) / (float) rows, 0, false);
            }
        } else {
            addBand(count, 0, 1, 0, theme == 1);
        }
    }
}
