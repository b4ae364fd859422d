/*
 * Turns SVG text into an Android Picture. getSharpPicture parses the text with jsoup's XML parser
 * and sizes the recording canvas from the root svg element. draw then walks the element tree depth
 * first, applying each element's transforms to a copy of its parent's Matrix and filling every
 * path element with its fill colour. Path data is cut into tokens by one regex and replayed as
 * Path calls. Malformed path or number data throws IllegalArgumentException out of
 * getSharpPicture; otherwise a non-null callback is called synchronously on the calling thread.
 */
package com.lanritix.blepen.bean.digitink.sharp;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Picture;
import android.text.TextUtils;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.parser.Parser;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Renders the SVG text that DigitInkApi builds: filled &lt;path&gt; elements inside &lt;g&gt; groups
 * with translate / scale / matrix transforms. Path data may use M, L, H, V, C, Q and Z, absolute
 * or relative, with repeated coordinates after one command.
 */
public class Sharp {

    /**
     * Each match is either one command letter or one number with optional sign, fraction and
     * exponent. Commas and whitespace never match and so act as separators, and "10-5" yields 10
     * and -5.
     */
    private static final Pattern PATH_TOKEN = Pattern.compile("[MmLlHhVvCcQqZz]|[-+]?(?:\\d+\\.?\\d*|\\.\\d+)(?:[eE][-+]?\\d+)?");
    /**
     * Captures the function name and the raw argument text of each translate, scale or matrix
     * call; other functions, such as rotate, do not match and are ignored.
     */
    private static final Pattern TRANSFORM = Pattern.compile("(translate|scale|matrix)\\s*\\(([^)]*)\\)");

    public final String svg;

    public Sharp(String svg) {
        this.svg = svg;
    }

    public static Sharp loadString(String svg) {
        return new Sharp(svg);
    }

    public void getSharpPicture(PictureCallback callback) {
        Document document = Jsoup.parse(svg, "", Parser.xmlParser());
        Element root = document.selectFirst("svg");
        float[] size = getSize(root);
        Picture picture = new Picture();
        // The size is rounded up, so a viewBox 210.5 wide records a canvas 211 pixels wide. With
        // no svg root the size is 0 by 0 and an empty picture is still delivered.
        Canvas canvas = picture.beginRecording((int) Math.ceil(size[0]), (int) Math.ceil(size[1]));
        if (root != null) {
            draw(canvas, root, new Matrix());
        }
        picture.endRecording();
        if (callback != null) {
            callback.onPictureReady(new SharpPicture(picture));
        }
    }

    /**
     * Width and height from the viewBox, else from the width and height attributes.
     */
    private float[] getSize(Element root) {
        float[] size = new float[]{0, 0};
        if (root == null) {
            return size;
        }
        float[] viewBox = parseNumbers(root.attr("viewBox"));
        if (viewBox.length == 4) {
            size[0] = viewBox[2];
            size[1] = viewBox[3];
        } else {
            size[0] = parseLength(root.attr("width"));
            size[1] = parseLength(root.attr("height"));
        }
        return size;
    }

    private void draw(Canvas canvas, Element element, Matrix parent) {
        // A fresh copy per element keeps a child's transform from leaking into its siblings.
        Matrix matrix = new Matrix(parent);
        applyTransform(matrix, element.attr("transform"));
        if ("path".equals(element.tagName())) {
            Path path = parsePath(element.attr("d"));
            // Coordinates are mapped before drawing, so the canvas matrix itself is never changed.
            path.transform(matrix);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(parseColor(element.attr("fill")));
            canvas.drawPath(path, paint);
        }
        // Children are drawn in document order, so later elements paint over earlier ones.
        for (Element child : element.children()) {
            draw(canvas, child, matrix);
        }
    }

    private void applyTransform(Matrix matrix, String transform) {
        if (TextUtils.isEmpty(transform)) {
            return;
        }
        // Functions are pre-concatenated from left to right, so the rightmost one acts on a point
        // first: "translate(10,0) scale(2)" maps x=1 to 2, then to 12.
        Matcher matcher = TRANSFORM.matcher(transform);
        while (matcher.find()) {
            float[] v = parseNumbers(matcher.group(2));
            switch (matcher.group(1)) {
                case "translate":
                    // Missing arguments count as 0, so translate(5) moves along x only.
                    matrix.preTranslate(v.length > 0 ? v[0] : 0, v.length > 1 ? v[1] : 0);
                    break;
                case "scale":
                    if (v.length > 0) {
                        // A single factor scales both axes; a scale with no numbers is skipped.
                        matrix.preScale(v[0], v.length > 1 ? v[1] : v[0]);
                    }
                    break;
                default:
                    // The SVG matrix(a,b,c,d,e,f) lists its values column by column, while
                    // setValues takes rows, hence the row order a c e / b d f / 0 0 1. Any
                    // argument count other than six leaves the matrix unchanged.
                    if (v.length == 6) {
                        Matrix m = new Matrix();
                        m.setValues(new float[]{v[0], v[2], v[4], v[1], v[3], v[5], 0, 0, 1});
                        matrix.preConcat(m);
                    }
                    break;
            }
        }
    }

    /**
     * An empty fill, or one that Color.parseColor rejects, renders black instead of failing.
     */
    private int parseColor(String fill) {
        if (TextUtils.isEmpty(fill)) {
            return Color.BLACK;
        }
        try {
            return Color.parseColor(fill);
        } catch (IllegalArgumentException e) {
            return Color.BLACK;
        }
    }

    private Path parsePath(String d) {
        Path path = new Path();
        List<String> tokens = new ArrayList<>();
        Matcher matcher = PATH_TOKEN.matcher(d == null ? "" : d);
        while (matcher.find()) {
            tokens.add(matcher.group());
        }
        // The current point, and the subpath start that Z returns to.
        float x = 0, y = 0, startX = 0, startY = 0;
        // Numbers before any command letter are read as an absolute move.
        char command = 'M';
        int i = 0;
        while (i < tokens.size()) {
            String token = tokens.get(i);
            if (Character.isLetter(token.charAt(0))) {
                command = token.charAt(0);
                i++;
                // Z takes no numbers. Resetting the current point to the subpath start makes any
                // following relative command measure from there.
                if (command == 'Z' || command == 'z') {
                    path.close();
                    x = startX;
                    y = startY;
                }
                continue;
            }
            boolean relative = Character.isLowerCase(command);
            // A relative command offsets every coordinate from the current point; an absolute one
            // offsets from 0.
            float ox = relative ? x : 0;
            float oy = relative ? y : 0;
            switch (Character.toUpperCase(command)) {
                case 'M':
                    x = ox + num(tokens, i);
                    y = oy + num(tokens, i + 1);
                    path.moveTo(x, y);
                    startX = x;
                    startY = y;
                    i += 2;
                    // Further pairs after a move are lines.
                    command = relative ? 'l' : 'L';
                    break;
                case 'L':
                    x = ox + num(tokens, i);
                    y = oy + num(tokens, i + 1);
                    path.lineTo(x, y);
                    i += 2;
                    break;
                case 'H':
                    x = ox + num(tokens, i);
                    path.lineTo(x, y);
                    i += 1;
                    break;
                case 'V':
                    y = oy + num(tokens, i);
                    path.lineTo(x, y);
                    i += 1;
                    break;
                // All three points of a relative curve are offset from the same current point, not
                // chained. From (10,10), "c 1 1 2 2 3 3" ends at (13,13).
                case 'C':
                    path.cubicTo(ox + num(tokens, i), oy + num(tokens, i + 1),
                            ox + num(tokens, i + 2), oy + num(tokens, i + 3),
                            ox + num(tokens, i + 4), oy + num(tokens, i + 5));
                    x = ox + num(tokens, i + 4);
                    y = oy + num(tokens, i + 5);
                    i += 6;
                    break;
                case 'Q':
                    path.quadTo(ox + num(tokens, i), oy + num(tokens, i + 1),
                            ox + num(tokens, i + 2), oy + num(tokens, i + 3));
                    x = ox + num(tokens, i + 2);
                    y = oy + num(tokens, i + 3);
                    i += 4;
                    break;
                // Letters without a case here, such as A, S or T, have their numbers skipped one
                // per pass, so those segments draw nothing.
                default:
                    i++;
                    break;
            }
        }
        return path;
    }

    /**
     * Throws when the data ends in the middle of a command, or when a letter comes where a
     * coordinate is expected, as in "L 5 M".
     */
    private float num(List<String> tokens, int index) {
        if (index >= tokens.size() || Character.isLetter(tokens.get(index).charAt(0))) {
            throw new IllegalArgumentException("bad path data at token " + index);
        }
        return Float.parseFloat(tokens.get(index));
    }

    private float[] parseNumbers(String text) {
        if (TextUtils.isEmpty(text)) {
            return new float[0];
        }
        // Trimming first keeps leading blanks from producing an empty first part. Parts are split
        // on any run of commas and whitespace, and a non-numeric part throws
        // NumberFormatException.
        String[] parts = text.trim().split("[\\s,]+");
        float[] values = new float[parts.length];
        for (int i = 0; i < parts.length; i++) {
            values[i] = Float.parseFloat(parts[i]);
        }
        return values;
    }

    /**
     * Takes the first number and ignores any unit, so "210mm" gives 210 and "100%" gives 100; text
     * with no number gives 0.
     */
    private float parseLength(String text) {
        if (TextUtils.isEmpty(text)) {
            return 0;
        }
        Matcher matcher = PATH_TOKEN.matcher(text);
        while (matcher.find()) {
            if (!Character.isLetter(matcher.group().charAt(0))) {
                return Float.parseFloat(matcher.group());
            }
        }
        return 0;
    }

    /**
     * Called at most once per getSharpPicture call, on the same thread, before that call returns.
     */
    public interface PictureCallback {
        void onPictureReady(SharpPicture sharpPicture);
    }
}
