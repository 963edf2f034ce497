// Stand-in for the maker's collage layout factory (unpublished).
package com.stark.jigsaw.puzzle;

import com.stark.jigsaw.puzzle.template.slant.NumberSlantLayout;
import com.stark.jigsaw.puzzle.template.straight.NumberStraightLayout;

import java.util.ArrayList;
import java.util.List;

public class PuzzleUtils {

    /** Type 0 gives a slant layout, any other type a straight one, for count pieces. */
    public static PuzzleLayout getPuzzleLayout(int type, int count, int theme) {
        return type == 0 ? new NumberSlantLayout(count, theme) : new NumberStraightLayout(count, theme);
    }

    /** Every layout for count pieces: the slant themes, then the straight ones. */
    public static List<PuzzleLayout> getPuzzleLayouts(int count) {
        List<PuzzleLayout> list = new ArrayList<>();
        for (int t = 0; t < NumberSlantLayout.themeCount(count); t++) list.add(new NumberSlantLayout(count, t));
        for (int t = 0; t < NumberStraightLayout.themeCount(count); t++) list.add(new NumberStraightLayout(count, t));
        return list;
    }
}
