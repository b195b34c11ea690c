// Stand-in written for this project for the document reading of the android-pdf-viewer library
// (com.github.barteksc.pdfviewer; the served build needs native pdfium, which can't load on this
// host). It renders nothing: it reads a PDF file's objects (also those packed in Flate-compressed
// object streams), walks the page tree for the pages in order (or, without a tree, takes the
// /Type /Page objects), and keeps per page its size, its link annotations and whether a content
// object it names is missing.
package com.github.barteksc.pdfviewer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.InflaterInputStream;

final class PdfPages {

    static final class Link {
        final float[] rect; // x0, y0, x1, y1 in page units, origin bottom left
        final String uri;
        final Integer destObject; // the page object that a link within the document goes to

        Link(float[] rect, String uri, Integer destObject) {
            this.rect = rect;
            this.uri = uri;
            this.destObject = destObject;
        }
    }

    static final class Page {
        int number = -1; // the page's object number
        float[] mediaBox = {0, 0, 612, 792};
        final List<Link> links = new ArrayList<>();
        String missingContents;
    }

    private static final Pattern OBJ = Pattern.compile("(\\d+)\\s+\\d+\\s+obj\\b");
    private static final Pattern REF = Pattern.compile("(\\d+)\\s+\\d+\\s+R\\b");
    private static final Pattern TYPE_PAGE = Pattern.compile("/Type\\s*/Page(?![A-Za-z])");
    private static final Pattern TYPE_PAGES = Pattern.compile("/Type\\s*/Pages(?![A-Za-z])");
    private static final Pattern NUMBERS = Pattern.compile("-?\\d*\\.?\\d+");

    final List<Page> pages = new ArrayList<>();
    private final Map<Integer, String> objects = new TreeMap<>();

    static PdfPages read(byte[] data) throws IOException {
        String text = new String(data, StandardCharsets.ISO_8859_1);
        int header = text.indexOf("%PDF-");
        if (header < 0 || header > 1024) throw new IOException("Not a PDF document");
        PdfPages doc = new PdfPages();
        doc.readObjects(text);
        doc.readPages();
        if (doc.pages.isEmpty()) throw new IOException("The PDF document has no pages");
        return doc;
    }

    private void readObjects(String text) throws IOException {
        Matcher m = OBJ.matcher(text);
        int from = 0;
        List<String> packed = new ArrayList<>();
        while (m.find(from)) {
            int end = text.indexOf("endobj", m.end());
            if (end < 0) end = text.length();
            String body = text.substring(m.end(), end);
            objects.put(Integer.parseInt(m.group(1)), body);
            if (body.contains("/ObjStm")) packed.add(body);
            from = end;
        }
        for (String body : packed) readObjectStream(body);
    }

    /** Adds the objects packed in an object stream; a plain object of the same number wins. */
    private void readObjectStream(String body) throws IOException {
        int s = body.indexOf("stream");
        int e = body.lastIndexOf("endstream");
        if (s < 0 || e < s || !body.substring(0, s).contains("/FlateDecode")) return;
        s += "stream".length();
        if (body.charAt(s) == '\r') s++;
        if (body.charAt(s) == '\n') s++;
        byte[] raw = body.substring(s, e).getBytes(StandardCharsets.ISO_8859_1);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (InflaterInputStream in = new InflaterInputStream(new java.io.ByteArrayInputStream(raw))) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) out.write(buffer, 0, n);
        } catch (java.io.EOFException ignored) {
            // trailing bytes after the deflate data (the stream's end of line) are not part of it
        }
        String content = new String(out.toByteArray(), StandardCharsets.ISO_8859_1);
        int first = intAfter(body, "/First");
        int count = intAfter(body, "/N");
        String[] header = content.substring(0, Math.min(first, content.length())).trim().split("\\s+");
        for (int i = 0; i < count && 2 * i + 1 < header.length; i++) {
            int start = first + Integer.parseInt(header[2 * i + 1]);
            int end = 2 * i + 3 < header.length ? first + Integer.parseInt(header[2 * i + 3]) : content.length();
            if (start > end || end > content.length()) break;
            Integer number = Integer.parseInt(header[2 * i]);
            if (!objects.containsKey(number)) objects.put(number, content.substring(start, end));
        }
    }

    private void readPages() {
        for (Map.Entry<Integer, String> entry : objects.entrySet()) {
            String body = dictionary(entry.getValue());
            if (TYPE_PAGES.matcher(body).find() && !body.contains("/Parent")) {
                walk(entry.getKey(), null, new HashSet<Integer>());
                if (!pages.isEmpty()) return;
            }
        }
        for (Map.Entry<Integer, String> entry : objects.entrySet()) {
            String body = dictionary(entry.getValue());
            if (TYPE_PAGE.matcher(body).find()) {
                addPage(body, null);
                pages.get(pages.size() - 1).number = entry.getKey();
            }
        }
    }

    private void walk(int number, float[] inheritedBox, Set<Integer> seen) {
        if (!seen.add(number) || !objects.containsKey(number)) return;
        String body = dictionary(objects.get(number));
        float[] box = numbersAfter(body, "/MediaBox");
        if (box == null) box = inheritedBox;
        if (TYPE_PAGES.matcher(body).find()) {
            String kids = arrayAfter(body, "/Kids");
            if (kids == null) return;
            Matcher ref = REF.matcher(kids);
            while (ref.find()) walk(Integer.parseInt(ref.group(1)), box, seen);
        } else if (TYPE_PAGE.matcher(body).find()) {
            addPage(body, box);
            pages.get(pages.size() - 1).number = number;
        }
    }

    private void addPage(String body, float[] box) {
        Page page = new Page();
        if (box != null && box.length == 4) page.mediaBox = box;
        String contents = arrayAfter(body, "/Contents");
        if (contents == null) contents = refAfter(body, "/Contents");
        if (contents != null) {
            Matcher ref = REF.matcher(contents);
            while (ref.find()) {
                if (!objects.containsKey(Integer.parseInt(ref.group(1)))) {
                    page.missingContents = "Page content object " + ref.group(1) + " is missing";
                }
            }
        }
        String annots = arrayAfter(body, "/Annots");
        if (annots == null) {
            String ref = refAfter(body, "/Annots");
            Matcher m = ref == null ? null : REF.matcher(ref);
            if (m != null && m.find()) annots = objects.get(Integer.parseInt(m.group(1)));
        }
        if (annots != null) {
            Matcher ref = REF.matcher(annots);
            while (ref.find()) {
                String annot = objects.get(Integer.parseInt(ref.group(1)));
                if (annot == null || !annot.matches("(?s).*/Subtype\\s*/Link(?![A-Za-z]).*")) continue;
                float[] rect = numbersAfter(annot, "/Rect");
                if (rect != null && rect.length == 4) page.links.add(new Link(rect, uri(annot), dest(annot)));
            }
        }
        pages.add(page);
    }

    /** The object's text before its stream data. */
    private static String dictionary(String body) {
        int s = body.indexOf("stream");
        return s < 0 ? body : body.substring(0, s);
    }

    private static int intAfter(String body, String key) {
        Matcher m = Pattern.compile(Pattern.quote(key) + "\\s+(\\d+)").matcher(dictionary(body));
        return m.find() ? Integer.parseInt(m.group(1)) : 0;
    }

    private static String arrayAfter(String body, String key) {
        Matcher m = Pattern.compile(Pattern.quote(key) + "\\s*\\[([^\\]]*)\\]").matcher(body);
        return m.find() ? m.group(1) : null;
    }

    private static String refAfter(String body, String key) {
        Matcher m = Pattern.compile(Pattern.quote(key) + "\\s+(\\d+\\s+\\d+\\s+R)").matcher(body);
        return m.find() ? m.group(1) : null;
    }

    private static float[] numbersAfter(String body, String key) {
        String array = arrayAfter(body, key);
        if (array == null) return null;
        List<Float> values = new ArrayList<>();
        Matcher m = NUMBERS.matcher(array);
        while (m.find()) values.add(Float.parseFloat(m.group()));
        float[] result = new float[values.size()];
        for (int i = 0; i < result.length; i++) result[i] = values.get(i);
        return result;
    }

    /** The page object of a link's /Dest or /GoTo action's /D array; null when it has none. */
    private static Integer dest(String annot) {
        Matcher m = Pattern.compile("/D(?:est)?\\s*\\[\\s*(\\d+)\\s+\\d+\\s+R").matcher(annot);
        return m.find() ? Integer.valueOf(m.group(1)) : null;
    }

    /** The index of the page with that object number; null when no page has it. */
    Integer pageIndex(Integer number) {
        for (int i = 0; number != null && i < pages.size(); i++) {
            if (pages.get(i).number == number) return i;
        }
        return null;
    }

    /** The /URI of a link's action, from a literal or a hex string; null when it has none. */
    private static String uri(String annot) {
        Matcher literal = Pattern.compile("/URI\\s*\\(((?:\\\\.|[^\\\\)])*)\\)").matcher(annot);
        if (literal.find()) return literal.group(1).replaceAll("\\\\(.)", "$1");
        Matcher hex = Pattern.compile("/URI\\s*<([0-9A-Fa-f\\s]*)>").matcher(annot);
        if (!hex.find()) return null;
        String digits = hex.group(1).replaceAll("\\s", "");
        StringBuilder out = new StringBuilder();
        for (int i = 0; i + 1 < digits.length(); i += 2) {
            out.append((char) Integer.parseInt(digits.substring(i, i + 2), 16));
        }
        return out.toString();
    }
}
