// Stand-in for the maker's collage layout (unpublished): the areas of a collage as polygons in fractions of the view.
package com.stark.jigsaw.puzzle;

import android.graphics.Path;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

public class PuzzleLayout {
    protected final int theme;
    /** Each area is a polygon x0,y0,x1,y1,... with coordinates from 0 to 1 of the view's width and height. */
    public final List<float[]> areas = new ArrayList<>();

    protected PuzzleLayout(int theme) {
        this.theme = theme;
    }

    public int getTheme() {
        return theme;
    }

    /** Adds a band from y0 to y1 cut into n cells across; inner cuts lean by slant; swap turns the cells into rows. */
    protected void addBand(int n, float y0, float y1, float slant, boolean swap) {
        for (int i = 0; i < n; i++) {
            float left = i / (float) n, right = (i + 1) / (float) n;
            float lt = i == 0 ? 0 : left + slant, lb = i == 0 ? 0 : left - slant;
            float rt = i == n - 1 ? 1 : right + slant, rb = i == n - 1 ? 1 : right - slant;
            float[] p = {lt, y0, rt, y0, rb, y1, lb, y1};
            if (swap) {
                for (int k = 0; k < p.length; k += 2) {
                    float t = p[k];
                    p[k] = p[k + 1];
                    p[k + 1] = t;
                }
            }
            areas.add(p);
        }
    }

    /** The outline of area index drawn into bounds. */
    public Path getAreaPath(int index, RectF bounds) {
        float[] p = areas.get(index);
        Path path = new Path();
        for (int k = 0; k < p.length; k += 2) {
            float x = bounds.left + p[k] * bounds.width(), y = bounds.top + p[k + 1] * bounds.height();
            if (k == 0) path.moveTo(x, y);
            else path.lineTo(x, y);
        }
        path.close();
        return path;
    }
}
