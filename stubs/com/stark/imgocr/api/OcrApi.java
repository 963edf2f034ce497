// Stand-in for the maker's OCR client (unpublished): reads a picture's text with Debian's tesseract.
package com.stark.imgocr.api;

import android.graphics.Bitmap;

import com.stark.imgocr.api.bean.OcrRetBean;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import auth.OcrAuth;

public class OcrApi {

    /** The local engine needs no service key, so the auth is only required, not kept. */
    public OcrApi(OcrAuth auth) {
    }

    /** Writes the bitmap as a PNG in dir, runs `tesseract <png> stdout` and returns its non-empty lines. */
    public List<OcrRetBean.Word> recognize(Bitmap bitmap, File dir) throws IOException, InterruptedException {
        File png = File.createTempFile("ocr", ".png", dir);
        try {
            try (OutputStream os = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
            }
            Process p = new ProcessBuilder("tesseract", png.getPath(), "stdout")
                    .redirectError(ProcessBuilder.Redirect.DISCARD).start();
            String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            if (p.waitFor() != 0) throw new IOException("tesseract exited with " + p.exitValue());
            List<OcrRetBean.Word> words = new ArrayList<>();
            for (String line : out.split("\n")) {
                if (!line.trim().isEmpty()) words.add(new OcrRetBean.Word(line.trim()));
            }
            return words;
        } finally {
            png.delete();
        }
    }
}
