package backend;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.geom.AffineTransform;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.ArrayDeque;
import java.util.List;
import org.jcodec.api.awt.AWTSequenceEncoder;

/**
 * Part of the stand-in for the app's backend (see {@link BackendServer}): each tool's effect, done for real on
 * the given image with plain pixel operations. Images are ARGB; every method returns a new image.
 */
final class Effects {
    private Effects() {}

    // ---- PHOTO_ENHANCER, PHOTO_COLORIZER ----

    /** Sharpens (unsharp mask) and stretches the contrast to the luminance's 2nd..98th percentiles. */
    static BufferedImage enhance(BufferedImage src) {
        int w = src.getWidth(), h = src.getHeight();
        int[] p = pixels(src), blur = boxBlur(p, w, h, 1), out = new int[p.length];
        int[] hist = new int[256];
        for (int c : p) hist[luma(c)]++;
        int lo = percentile(hist, p.length, 0.02), hi = percentile(hist, p.length, 0.98);
        double scale = hi - lo < 16 ? 1.0 : 255.0 / (hi - lo);
        if (hi - lo < 16) lo = 0;
        for (int i = 0; i < p.length; i++) {
            int[] v = new int[3];
            for (int k = 0; k < 3; k++) {
                int c = ch(p[i], k), sharp = c + (c - ch(blur[i], k)) * 4 / 5;
                v[k] = clamp((int) Math.round((sharp - lo) * scale));
            }
            out[i] = argb(alpha(p[i]), v[0], v[1], v[2]);
        }
        return image(out, w, h);
    }

    /** Natural colours by luminance: cool dark shadows, warm skin-like mid-tones, warm white highlights. */
    static BufferedImage colorize(BufferedImage src) {
        int[][] stops = {{0, 18, 22, 36}, {70, 74, 68, 60}, {140, 166, 124, 96}, {195, 214, 178, 148}, {255, 250, 245, 235}};
        int[] p = pixels(src), out = new int[p.length];
        for (int i = 0; i < p.length; i++) {
            int l = luma(p[i]), s = 1;
            while (stops[s][0] < l) s++;
            int[] a = stops[s - 1], b = stops[s];
            double t = (l - a[0]) / (double) (b[0] - a[0]);
            out[i] = argb(alpha(p[i]), mix(a[1], b[1], t), mix(a[2], b[2], t), mix(a[3], b[3], t));
        }
        return image(out, src.getWidth(), src.getHeight());
    }

    // ---- IMAGE_BACKGROUND_REMOVE, IMAGE_BACKGROUND_BLUR, FACE_CUTOUT ----

    /**
     * The subject cut out: what is reached from the border through colours close to the border's (median)
     * colour is background and becomes transparent. An image that is all background is kept whole.
     */
    static BufferedImage cutout(BufferedImage src) {
        int w = src.getWidth(), h = src.getHeight();
        int[] p = pixels(src);
        int[] border = new int[2 * (w + h)];
        int n = 0;
        for (int x = 0; x < w; x++) { border[n++] = p[x]; border[n++] = p[(h - 1) * w + x]; }
        for (int y = 0; y < h; y++) { border[n++] = p[y * w]; border[n++] = p[y * w + w - 1]; }
        int bg = median(border, n);
        boolean[] background = new boolean[p.length];
        ArrayDeque<Integer> queue = new ArrayDeque<>();
        for (int i = 0; i < p.length; i++) {
            int x = i % w, y = i / w;
            if ((x == 0 || y == 0 || x == w - 1 || y == h - 1) && distance(p[i], bg) <= 60) { background[i] = true; queue.add(i); }
        }
        while (!queue.isEmpty()) {
            int i = queue.poll(), x = i % w, y = i / w;
            for (int j : new int[] {x > 0 ? i - 1 : -1, x < w - 1 ? i + 1 : -1, y > 0 ? i - w : -1, y < h - 1 ? i + w : -1}) {
                if (j >= 0 && !background[j] && distance(p[j], bg) <= 60) { background[j] = true; queue.add(j); }
            }
        }
        return keep(p, w, h, background, true);
    }

    /** Only the face: the largest skin-toned region, holes in it (eyes, mouth) included; null when there is none. */
    static BufferedImage faceCutout(BufferedImage src) {
        int w = src.getWidth(), h = src.getHeight();
        int[] p = pixels(src), label = new int[p.length];
        int best = 0, bestSize = 0, next = 0;
        for (int start = 0; start < p.length; start++) {
            if (label[start] != 0 || !isSkin(p[start])) continue;
            int id = ++next, size = 0;
            ArrayDeque<Integer> queue = new ArrayDeque<>(List.of(start));
            label[start] = id;
            while (!queue.isEmpty()) {
                int i = queue.poll(), x = i % w, y = i / w;
                size++;
                for (int j : new int[] {x > 0 ? i - 1 : -1, x < w - 1 ? i + 1 : -1, y > 0 ? i - w : -1, y < h - 1 ? i + w : -1}) {
                    if (j >= 0 && label[j] == 0 && isSkin(p[j])) { label[j] = id; queue.add(j); }
                }
            }
            if (size > bestSize) { best = id; bestSize = size; }
        }
        if (bestSize < p.length / 100) return null;
        // outside = reached from the border without crossing the face; everything else is the face
        boolean[] outside = new boolean[p.length];
        ArrayDeque<Integer> queue = new ArrayDeque<>();
        for (int i = 0; i < p.length; i++) {
            int x = i % w, y = i / w;
            if ((x == 0 || y == 0 || x == w - 1 || y == h - 1) && label[i] != best) { outside[i] = true; queue.add(i); }
        }
        while (!queue.isEmpty()) {
            int i = queue.poll(), x = i % w, y = i / w;
            for (int j : new int[] {x > 0 ? i - 1 : -1, x < w - 1 ? i + 1 : -1, y > 0 ? i - w : -1, y < h - 1 ? i + w : -1}) {
                if (j >= 0 && !outside[j] && label[j] != best) { outside[j] = true; queue.add(j); }
            }
        }
        return keep(p, w, h, outside, false);
    }

    /** The skin rule of the face detector stand-in (Peer et al., RGB under daylight). */
    static boolean isSkin(int c) {
        int r = ch(c, 0), g = ch(c, 1), b = ch(c, 2);
        int max = Math.max(r, Math.max(g, b)), min = Math.min(r, Math.min(g, b));
        return alpha(c) > 127 && r > 95 && g > 40 && b > 20 && max - min > 15 && Math.abs(r - g) > 15 && r > g && r > b;
    }

    // ---- CARTOON_SELFIE ----

    /** Posterized colours with dark edges; the template sets levels, colour and line: 0 classic, 1 bold, 2 pastel, 3 sketch. */
    static BufferedImage cartoon(BufferedImage src, int template) {
        int w = src.getWidth(), h = src.getHeight();
        int[] p = boxBlur(pixels(src), w, h, 1);
        int levels = new int[] {5, 3, 6, 4}[template];
        double saturation = new double[] {1.2, 1.7, 0.8, 0.3}[template];
        double white = new double[] {0, 0, 0.4, 0.7}[template];
        int line = new int[] {0xFF000000, 0xFF101030, 0xFF5A4A5A, 0xFF3C3C3C}[template];
        boolean[] edge = edges(p, w, h, template == 3 ? 40 : 70);
        if (template == 1) edge = dilate(edge, w, h);
        int[] out = new int[p.length];
        for (int i = 0; i < p.length; i++) {
            int c = saturate(p[i], saturation);
            int[] v = new int[3];
            for (int k = 0; k < 3; k++) v[k] = mix(posterize(ch(c, k), levels), 255, white);
            out[i] = edge[i] ? (line & 0xFFFFFF) | (alpha(p[i]) << 24) : argb(alpha(p[i]), v[0], v[1], v[2]);
        }
        return image(out, w, h);
    }

    // ---- PHOTO_ANIMER ----

    /**
     * A one-second clip (12 frames) of the photo in motion, written as an H.264 MP4. Motion by template:
     * 0 zoom in, 1 zoom out, 2 pan, 3 nod, 4 tilt, 5 pulse, 6 shake, 7 breathe (brightness).
     */
    static void animate(BufferedImage src, int motion, File mp4) throws IOException {
        double fit = Math.min(1, 360.0 / Math.max(src.getWidth(), src.getHeight()));
        int w = Math.max(2, (int) (src.getWidth() * fit) & ~1), h = Math.max(2, (int) (src.getHeight() * fit) & ~1);
        AWTSequenceEncoder encoder = AWTSequenceEncoder.createSequenceEncoder(mp4, 12);
        for (int f = 0; f < 12; f++) {
            double t = f / 12.0, wave = Math.sin(2 * Math.PI * t);
            double scale = 1.1, dx = 0, dy = 0, angle = 0, light = 1;
            switch (motion) {
                case 0 -> scale = 1.1 + 0.25 * t;
                case 1 -> scale = 1.35 - 0.25 * t;
                case 2 -> dx = 0.06 * w * wave;
                case 3 -> dy = 0.05 * h * wave;
                case 4 -> angle = Math.toRadians(6) * wave;
                case 5 -> scale = 1.1 + 0.08 * Math.abs(wave);
                case 6 -> dx = 0.03 * w * Math.sin(6 * Math.PI * t);
                default -> light = 1 + 0.3 * wave;
            }
            BufferedImage frame = new BufferedImage(w, h, BufferedImage.TYPE_3BYTE_BGR);
            Graphics2D g = frame.createGraphics();
            g.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
            AffineTransform at = new AffineTransform();
            at.translate(w / 2.0 + dx, h / 2.0 + dy);
            at.rotate(angle);
            at.scale(scale * fit, scale * fit);
            at.translate(-src.getWidth() / 2.0, -src.getHeight() / 2.0);
            g.drawImage(src, at, null);
            g.dispose();
            if (light != 1) {
                for (int y = 0; y < h; y++) for (int x = 0; x < w; x++) {
                    int c = frame.getRGB(x, y);
                    frame.setRGB(x, y, argb(255, clamp((int) (ch(c, 0) * light)), clamp((int) (ch(c, 1) * light)), clamp((int) (ch(c, 2) * light))));
                }
            }
            encoder.encodeImage(frame);
        }
        encoder.finish();
    }

    // ---- IMAGE_RETOUCH, IMAGE_REMOVE_OBJECTS ----

    /**
     * Each rectangle filled from its surroundings: the covered pixels are filled layer by layer from the
     * nearest known ones, then (smooth) relaxed towards the average of their neighbours.
     */
    static BufferedImage fill(BufferedImage src, List<Rectangle> rectangles, boolean smooth) {
        int w = src.getWidth(), h = src.getHeight();
        int[] p = pixels(src);
        boolean[] hole = new boolean[p.length];
        for (Rectangle r : rectangles) {
            Rectangle c = r.intersection(new Rectangle(0, 0, w, h));
            for (int y = c.y; y < c.y + c.height; y++) for (int x = c.x; x < c.x + c.width; x++) hole[y * w + x] = true;
        }
        boolean[] known = new boolean[p.length];
        int unknown = 0;
        for (int i = 0; i < p.length; i++) { known[i] = !hole[i]; if (hole[i]) unknown++; }
        if (unknown == p.length) return image(p, w, h);
        while (unknown > 0) {
            boolean[] layer = new boolean[p.length];
            int[] next = p.clone();
            for (int i = 0; i < p.length; i++) {
                if (known[i]) continue;
                int[] sum = new int[4];
                int count = 0, x = i % w, y = i / w;
                for (int dy = -1; dy <= 1; dy++) for (int dx = -1; dx <= 1; dx++) {
                    int nx = x + dx, ny = y + dy;
                    if (nx < 0 || ny < 0 || nx >= w || ny >= h || !known[ny * w + nx]) continue;
                    for (int k = 0; k < 4; k++) sum[k] += k == 3 ? alpha(p[ny * w + nx]) : ch(p[ny * w + nx], k);
                    count++;
                }
                if (count > 0) { next[i] = argb(sum[3] / count, sum[0] / count, sum[1] / count, sum[2] / count); layer[i] = true; }
            }
            for (int i = 0; i < p.length; i++) if (layer[i]) { known[i] = true; unknown--; }
            p = next;
        }
        for (int pass = 0; smooth && pass < 30; pass++) {
            int[] next = p.clone();
            for (int i = 0; i < p.length; i++) {
                if (!hole[i]) continue;
                int x = i % w, y = i / w;
                int[] sum = new int[4];
                int count = 0;
                for (int j : new int[] {x > 0 ? i - 1 : -1, x < w - 1 ? i + 1 : -1, y > 0 ? i - w : -1, y < h - 1 ? i + w : -1}) {
                    if (j < 0) continue;
                    for (int k = 0; k < 4; k++) sum[k] += k == 3 ? alpha(p[j]) : ch(p[j], k);
                    count++;
                }
                next[i] = argb(sum[3] / count, sum[0] / count, sum[1] / count, sum[2] / count);
            }
            p = next;
        }
        return image(p, w, h);
    }

    // ---- PASSPORT_PHOTO_MAKER ----

    /**
     * The cut-out person on a plain background at the given pixel size: the visible part scaled to 90% of the
     * height (or the width), centred and standing on the bottom edge, then the dress (if any) over the
     * shoulders, across the full width at the bottom.
     */
    static BufferedImage passport(BufferedImage cutout, Color background, int width, int height, BufferedImage dress) {
        int[] p = pixels(cutout);
        int cw = cutout.getWidth(), minX = cw, minY = cutout.getHeight(), maxX = -1, maxY = -1;
        for (int i = 0; i < p.length; i++) {
            if (alpha(p[i]) < 128) continue;
            int x = i % cw, y = i / cw;
            minX = Math.min(minX, x); maxX = Math.max(maxX, x); minY = Math.min(minY, y); maxY = Math.max(maxY, y);
        }
        if (maxX < 0) { minX = 0; minY = 0; maxX = cw - 1; maxY = cutout.getHeight() - 1; }
        int bw = maxX - minX + 1, bh = maxY - minY + 1;
        double scale = Math.min(width / (double) bw, height * 0.9 / bh);
        int dw = (int) Math.round(bw * scale), dh = (int) Math.round(bh * scale);
        BufferedImage out = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = out.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
        g.setColor(background);
        g.fillRect(0, 0, width, height);
        g.drawImage(cutout, (width - dw) / 2, height - dh, (width + dw) / 2, height, minX, minY, maxX + 1, maxY + 1, null);
        if (dress != null) {
            int dressHeight = dress.getHeight() * width / dress.getWidth();
            g.drawImage(dress, 0, height - dressHeight, width, dressHeight, null);
        }
        g.dispose();
        return out;
    }

    /** As many copies of the photo as fit on the page with 2 mm between them, centred; scaled down if none fits. */
    static BufferedImage printLayout(BufferedImage photo, Color paper, int width, int height, int gap) {
        int pw = photo.getWidth(), ph = photo.getHeight();
        int cols = Math.max(1, (width + gap) / (pw + gap)), rows = Math.max(1, (height + gap) / (ph + gap));
        double scale = Math.min(1, Math.min((width - (cols - 1) * gap) / (double) (cols * pw), (height - (rows - 1) * gap) / (double) (rows * ph)));
        int cw = (int) (pw * scale), chh = (int) (ph * scale);
        int left = (width - cols * cw - (cols - 1) * gap) / 2, top = (height - rows * chh - (rows - 1) * gap) / 2;
        BufferedImage out = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = out.createGraphics();
        g.setColor(paper);
        g.fillRect(0, 0, width, height);
        for (int r = 0; r < rows; r++) for (int c = 0; c < cols; c++) {
            g.drawImage(photo, left + c * (cw + gap), top + r * (chh + gap), cw, chh, null);
        }
        g.dispose();
        return out;
    }

    // ---- NEURAL (art styles) ----

    /** One filter per style of the catalogue; null for a style it does not know. */
    static BufferedImage artStyle(BufferedImage src, String styleId) {
        int w = src.getWidth(), h = src.getHeight();
        int[] p = pixels(src), out = new int[p.length];
        switch (styleId) {
            case "watercolor" -> {
                // soft washes: blurred, few tones, lightened towards the paper, darker where colours meet
                int[] soft = boxBlur(boxBlur(p, w, h, 2), w, h, 2);
                boolean[] edge = edges(soft, w, h, 30);
                for (int i = 0; i < p.length; i++) {
                    int[] v = new int[3];
                    for (int k = 0; k < 3; k++) v[k] = (int) (mix(posterize(ch(soft[i], k), 8), 255, 0.25) * (edge[i] ? 0.85 : 1));
                    out[i] = argb(alpha(p[i]), v[0], v[1], v[2]);
                }
            }
            case "oil-painting" -> out = kuwahara(p, w, h, 3);
            case "acrylic-painting" -> {
                for (int i = 0; i < p.length; i++) {
                    int c = saturate(p[i], 1.6);
                    out[i] = argb(alpha(c), posterize(contrast(ch(c, 0)), 6), posterize(contrast(ch(c, 1)), 6), posterize(contrast(ch(c, 2)), 6));
                }
            }
            case "mosaic" -> {
                // square tiles of the tile's mean colour with dark grout between them
                int tile = Math.max(4, Math.min(w, h) / 16);
                for (int ty = 0; ty < h; ty += tile) for (int tx = 0; tx < w; tx += tile) {
                    int mean = mean(p, w, tx, ty, Math.min(tile, w - tx), Math.min(tile, h - ty), null);
                    for (int y = ty; y < Math.min(ty + tile, h); y++) for (int x = tx; x < Math.min(tx + tile, w); x++) {
                        out[y * w + x] = x == tx || y == ty ? argb(alpha(p[y * w + x]), 40, 36, 32) : (mean & 0xFFFFFF) | (p[y * w + x] & 0xFF000000);
                    }
                }
            }
            case "cubism" -> {
                // each grid cell cut along a diagonal (alternating) into two flat facets, outlined
                int cell = Math.max(6, Math.min(w, h) / 8);
                for (int ty = 0; ty < h; ty += cell) for (int tx = 0; tx < w; tx += cell) {
                    int cw = Math.min(cell, w - tx), chh = Math.min(cell, h - ty);
                    boolean flip = ((tx / cell) + (ty / cell)) % 2 == 0;
                    int[] side = new int[cw * chh];
                    for (int y = 0; y < chh; y++) for (int x = 0; x < cw; x++) side[y * cw + x] = facet(x, y, cw, chh, flip);
                    int a = mean(p, w, tx, ty, cw, chh, side), b = mean(p, w, tx, ty, cw, chh, invert(side));
                    for (int y = 0; y < chh; y++) for (int x = 0; x < cw; x++) {
                        int i = (ty + y) * w + tx + x;
                        boolean line = x == 0 || y == 0 || (x > 0 && side[y * cw + x] != side[y * cw + x - 1]);
                        out[i] = line ? argb(alpha(p[i]), 30, 30, 40) : ((side[y * cw + x] == 1 ? a : b) & 0xFFFFFF) | (p[i] & 0xFF000000);
                    }
                }
            }
            case "comic" -> {
                // three flat tones, strong colour, black ink lines and halftone dots in the shadows
                boolean[] edge = dilate(edges(p, w, h, 60), w, h);
                for (int i = 0; i < p.length; i++) {
                    int c = saturate(p[i], 1.5), x = i % w, y = i / w;
                    boolean dot = luma(p[i]) < 90 && x % 4 < 2 && y % 4 < 2;
                    out[i] = edge[i] || dot ? (p[i] & 0xFF000000) : argb(alpha(c), posterize(ch(c, 0), 3), posterize(ch(c, 1), 3), posterize(ch(c, 2), 3));
                }
            }
            default -> { return null; }
        }
        return image(out, w, h);
    }

    // ---- pixel helpers ----

    static int[] pixels(BufferedImage img) {
        return img.getRGB(0, 0, img.getWidth(), img.getHeight(), null, 0, img.getWidth());
    }

    static BufferedImage image(int[] argb, int w, int h) {
        BufferedImage out = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
        out.setRGB(0, 0, w, h, argb, 0, w);
        return out;
    }

    /** The pixels where drop is false, the rest transparent; drop everything and the image is kept whole if keepAllIfEmpty. */
    private static BufferedImage keep(int[] p, int w, int h, boolean[] drop, boolean keepAllIfEmpty) {
        int kept = 0;
        for (boolean d : drop) if (!d) kept++;
        if (keepAllIfEmpty && kept < p.length / 100) return image(p, w, h);
        int[] out = new int[p.length];
        for (int i = 0; i < p.length; i++) out[i] = drop[i] ? 0 : p[i];
        return image(out, w, h);
    }

    private static int ch(int c, int k) { return (c >> (16 - 8 * k)) & 0xFF; }

    private static int alpha(int c) { return c >>> 24; }

    private static int argb(int a, int r, int g, int b) { return a << 24 | clamp(r) << 16 | clamp(g) << 8 | clamp(b); }

    private static int clamp(int v) { return Math.max(0, Math.min(255, v)); }

    private static int luma(int c) { return (299 * ch(c, 0) + 587 * ch(c, 1) + 114 * ch(c, 2)) / 1000; }

    private static int mix(int a, int b, double t) { return (int) Math.round(a + (b - a) * t); }

    private static int posterize(int v, int levels) { return Math.round(Math.round(v * (levels - 1) / 255f) * 255f / (levels - 1)); }

    private static int contrast(int v) { return clamp((int) ((v - 128) * 1.3 + 128)); }

    private static int distance(int a, int b) {
        return Math.abs(ch(a, 0) - ch(b, 0)) + Math.abs(ch(a, 1) - ch(b, 1)) + Math.abs(ch(a, 2) - ch(b, 2));
    }

    private static int saturate(int c, double amount) {
        int l = luma(c);
        return argb(alpha(c), l + (int) ((ch(c, 0) - l) * amount), l + (int) ((ch(c, 1) - l) * amount), l + (int) ((ch(c, 2) - l) * amount));
    }

    private static int percentile(int[] hist, int total, double q) {
        int sum = 0;
        for (int v = 0; v < 256; v++) if ((sum += hist[v]) >= total * q) return v;
        return 255;
    }

    private static int median(int[] colors, int n) {
        int[] v = new int[3];
        for (int k = 0; k < 3; k++) {
            int[] c = new int[n];
            for (int i = 0; i < n; i++) c[i] = ch(colors[i], k);
            java.util.Arrays.sort(c);
            v[k] = c[n / 2];
        }
        return argb(255, v[0], v[1], v[2]);
    }

    /** Box blur of the given radius, alpha included. */
    private static int[] boxBlur(int[] p, int w, int h, int r) {
        int[] out = new int[p.length];
        for (int y = 0; y < h; y++) for (int x = 0; x < w; x++) {
            int[] sum = new int[4];
            int n = 0;
            for (int dy = -r; dy <= r; dy++) for (int dx = -r; dx <= r; dx++) {
                int nx = Math.max(0, Math.min(w - 1, x + dx)), ny = Math.max(0, Math.min(h - 1, y + dy)), c = p[ny * w + nx];
                sum[0] += ch(c, 0); sum[1] += ch(c, 1); sum[2] += ch(c, 2); sum[3] += alpha(c);
                n++;
            }
            out[y * w + x] = argb(sum[3] / n, sum[0] / n, sum[1] / n, sum[2] / n);
        }
        return out;
    }

    /** Where the Sobel gradient of any colour channel exceeds the threshold. */
    private static boolean[] edges(int[] p, int w, int h, int threshold) {
        boolean[] edge = new boolean[p.length];
        for (int y = 1; y < h - 1; y++) for (int x = 1; x < w - 1; x++) {
            int i = y * w + x;
            for (int k = 0; k < 3 && !edge[i]; k++) {
                int gx = ch(p[i - w + 1], k) + 2 * ch(p[i + 1], k) + ch(p[i + w + 1], k) - ch(p[i - w - 1], k) - 2 * ch(p[i - 1], k) - ch(p[i + w - 1], k);
                int gy = ch(p[i + w - 1], k) + 2 * ch(p[i + w], k) + ch(p[i + w + 1], k) - ch(p[i - w - 1], k) - 2 * ch(p[i - w], k) - ch(p[i - w + 1], k);
                edge[i] = Math.abs(gx) + Math.abs(gy) > threshold * 2;
            }
        }
        return edge;
    }

    private static boolean[] dilate(boolean[] m, int w, int h) {
        boolean[] out = new boolean[m.length];
        for (int i = 0; i < m.length; i++) {
            int x = i % w, y = i / w;
            out[i] = m[i] || (x > 0 && m[i - 1]) || (x < w - 1 && m[i + 1]) || (y > 0 && m[i - w]) || (y < h - 1 && m[i + w]);
        }
        return out;
    }

    /** Kuwahara filter: each pixel takes the mean of the least varied of its four corner windows. */
    private static int[] kuwahara(int[] p, int w, int h, int r) {
        int[] out = new int[p.length];
        for (int y = 0; y < h; y++) for (int x = 0; x < w; x++) {
            double bestVar = Double.MAX_VALUE;
            int best = p[y * w + x];
            for (int q = 0; q < 4; q++) {
                int x0 = q % 2 == 0 ? x - r : x, y0 = q < 2 ? y - r : y;
                long[] sum = new long[3];
                long sq = 0;
                int n = 0;
                for (int yy = Math.max(0, y0); yy <= Math.min(h - 1, y0 + r); yy++) for (int xx = Math.max(0, x0); xx <= Math.min(w - 1, x0 + r); xx++) {
                    int c = p[yy * w + xx], l = luma(c);
                    sum[0] += ch(c, 0); sum[1] += ch(c, 1); sum[2] += ch(c, 2);
                    sq += (long) l * l;
                    n++;
                }
                double meanL = (0.299 * sum[0] + 0.587 * sum[1] + 0.114 * sum[2]) / n, var = sq / (double) n - meanL * meanL;
                if (var < bestVar) { bestVar = var; best = argb(alpha(p[y * w + x]), (int) (sum[0] / n), (int) (sum[1] / n), (int) (sum[2] / n)); }
            }
            out[y * w + x] = best;
        }
        return out;
    }

    private static int facet(int x, int y, int w, int h, boolean flip) {
        return (flip ? x * h >= y * w : (w - 1 - x) * h >= y * w) ? 1 : 0;
    }

    private static int[] invert(int[] side) {
        int[] out = new int[side.length];
        for (int i = 0; i < side.length; i++) out[i] = 1 - side[i];
        return out;
    }

    /** Mean colour of a block (only where mask is 1, when a mask is given). */
    private static int mean(int[] p, int w, int x0, int y0, int bw, int bh, int[] mask) {
        long[] sum = new long[3];
        int n = 0;
        for (int y = 0; y < bh; y++) for (int x = 0; x < bw; x++) {
            if (mask != null && mask[y * bw + x] == 0) continue;
            int c = p[(y0 + y) * w + x0 + x];
            sum[0] += ch(c, 0); sum[1] += ch(c, 1); sum[2] += ch(c, 2);
            n++;
        }
        return n == 0 ? 0xFF000000 : argb(255, (int) (sum[0] / n), (int) (sum[1] / n), (int) (sum[2] / n));
    }
}
