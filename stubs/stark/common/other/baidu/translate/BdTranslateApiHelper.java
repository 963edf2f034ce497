// Stand-in for the maker's Baidu translate helper (unpublished): translates word by word from dict.tsv beside this
// class (one column per language code) and passes unknown words through; answers through HistoryDao's translate wrapper.
package stark.common.other.baidu.translate;

import androidx.lifecycle.LifecycleOwner;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.history.HistoryDao;
import http.HttpClientConfig;
import stark.common.apis.stk.KeyType;
import stark.common.basic.retrofit.IReqRetCallback;
import stark.common.other.LanCode;
import stark.common.other.bean.TranslateRet;

public class BdTranslateApiHelper {
    private static final Pattern WORD = Pattern.compile("\\p{L}+");
    /** Header row (language codes) first, then one row per word. */
    private List<String[]> dict;

    /** The stand-in calls no server, so the config is not kept. */
    public BdTranslateApiHelper(HttpClientConfig config) {
    }

    /** The stand-in has no service key: a refresh drops the loaded dictionary, so the next call reads it again. */
    public void getKeyInfo(LifecycleOwner owner, KeyType type, boolean refresh, IReqRetCallback<Object> callback) {
        if (refresh) dict = null;
        if (callback != null) callback.onResult(true, "success", null);
    }

    public void translate(LifecycleOwner owner, String text, LanCode from, LanCode to, IReqRetCallback<? super TranslateRet> callback) {
        HistoryDao wrapper = new HistoryDao(this, callback, text, owner);
        List<String[]> rows;
        try {
            rows = dict();
        } catch (IOException e) {
            wrapper.onResult(false, "Translate failed: " + e, new TranslateRet(null, "52002"));
            return;
        }
        List<String> codes = Arrays.asList(rows.get(0));
        int src = codes.indexOf(from.getCode()), dst = codes.indexOf(to.getCode());
        Matcher m = WORD.matcher(text);
        StringBuffer sb = new StringBuffer();
        while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(lookup(rows, m.group(), src, dst)));
        m.appendTail(sb);
        wrapper.onResult(true, "success", new TranslateRet(sb.toString(), null));
    }

    /** The word in the target column of the first row that holds it (in the source column, or any column for auto). */
    private static String lookup(List<String[]> rows, String word, int src, int dst) {
        if (dst < 0) return word;
        for (String[] row : rows.subList(1, rows.size())) {
            for (int c = 0; c < row.length; c++) {
                if ((src < 0 || c == src) && row[c].equalsIgnoreCase(word)) return row[dst];
            }
        }
        return word;
    }

    private synchronized List<String[]> dict() throws IOException {
        if (dict == null) {
            InputStream in = BdTranslateApiHelper.class.getResourceAsStream("dict.tsv");
            if (in == null) throw new IOException("dict.tsv not found");
            List<String[]> rows = new ArrayList<>();
            try (BufferedReader r = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
                for (String line; (line = r.readLine()) != null; ) if (!line.isEmpty() && !line.startsWith("#")) rows.add(line.split("\t"));
            }
            dict = rows;
        }
        return dict;
    }
}
