/*
 * Builds a harness page from the editor asset and runs it in headless Chromium with --dump-dom,
 * then asserts on the marker text that the driver writes into the DOM. BRIDGE goes in at the head
 * so that MRichEditor exists before the page's own scripts run. DRIVER goes in before the body
 * end, so it runs after them and reads the values the bridge stored. The SheetJS bundle is copied
 * into the same temporary folder as the harness.
 */
package com.mitaro.wordmobile.ui.excel;

import static org.junit.Assert.assertTrue;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.concurrent.TimeUnit;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Runs assets/excel/index2.html in headless Chromium behind a fake MRichEditor bridge (the methods
 * RichEditorCallback exposes): seeds a small .xlsx, edits a cell, asks for HTML and .xlsx, and
 * reads the .xlsx back with SheetJS.
 */
public class EditorPageChromiumTest {
    /**
     * returnHtmlAndDocx only stores its two arguments on the bridge object, where DRIVER reads
     * them back.
     */
    private static final String BRIDGE = "<script>window.MRichEditor = {"
            + "getData: function () { return null; },"
            + "getFileBase64: function () {"
            + "  var wb = XLSX.utils.book_new();"
            + "  XLSX.utils.book_append_sheet(wb, XLSX.utils.aoa_to_sheet([['Name', 'Qty'], ['apple', 3]]), 'S1');"
            // Android's Base64.CRLF breaks lines every 76 characters.
            + "  return XLSX.write(wb, {bookType: 'xlsx', type: 'base64'}).replace(/(.{76})/g, '$1\\r\\n');"
            + "},"
            + "returnHtmlAndDocx: function (html, url) { this.html = html; this.url = url; }"
            + "};</script>";

    /**
     * Reads the rendered table, focuses B2 and sets it to 42, then calls the page's
     * getHtmlAndDocx. It checks that the returned HTML holds >42< and that the URL starts with the
     * xlsx data prefix, then decodes the rest with SheetJS. Each result is written as key=value;
     * into a pre element so that the dumped DOM carries it.
     */
    private static final String DRIVER = "<script>"
            + "var rows = document.querySelector('#sheet table').rows, out = [];"
            + "out.push('shown=' + rows[0].cells[0].textContent + ',' + rows[1].cells[0].textContent + ',' + rows[1].cells[1].textContent);"
            + "rows[1].cells[1].focus(); rows[1].cells[1].textContent = '42';"
            + "getHtmlAndDocx();"
            + "out.push('htmlEdited=' + (MRichEditor.html.indexOf('>42<') > 0));"
            + "var prefix = 'data:application/vnd.openxmlformats-officedocument.spreadsheetml.sheet;base64,';"
            + "out.push('prefix=' + (MRichEditor.url.indexOf(prefix) == 0));"
            + "var wb = XLSX.read(MRichEditor.url.substring(prefix.length), {type: 'base64'}), ws = wb.Sheets[wb.SheetNames[0]];"
            + "out.push('xlsx=' + ws.A1.v + ',' + ws.A2.v + ',' + ws.B2.v);"
            + "var pre = document.createElement('pre'); pre.id = 'result'; pre.textContent = out.join(';') + ';'; document.body.appendChild(pre);"
            + "</script>";

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void showsEditsAndHandsBackXlsx() throws Exception {
        // The paths are relative to the working directory, so the test runs only where
        // tools/editor and src/main can be reached from there.
        Path lib = Paths.get("tools/editor/node_modules/xlsx/dist/xlsx.full.min.js");
        assertTrue("run npm ci in tools/editor first", Files.exists(lib));
        Path dir = tmp.newFolder().toPath();
        Files.copy(lib, dir.resolve("xlsx.full.min.js"));
        String page = new String(Files.readAllBytes(Paths.get("src/main/assets/excel/index2.html")), StandardCharsets.UTF_8);
        Path harness = dir.resolve("harness.html");
        // String.replace substitutes every occurrence, so the page is expected to hold each tag
        // once.
        Files.write(harness, page.replace("<head>", "<head>" + BRIDGE).replace("</body>", DRIVER + "</body>")
                .getBytes(StandardCharsets.UTF_8));

        // --allow-file-access-from-files lets the file page load files next to it, and
        // --virtual-time-budget gives timers 5000 ms of virtual time before --dump-dom writes the
        // DOM to stdout, which goes to dom.html.
        Process p = new ProcessBuilder("/usr/bin/chromium", "--headless", "--no-sandbox", "--disable-gpu",
                "--disable-quic", "--no-first-run", "--disable-background-networking", "--disable-component-update",
                "--disable-sync", "--user-data-dir=" + dir.resolve("profile"), "--allow-file-access-from-files",
                "--virtual-time-budget=5000", "--dump-dom", harness.toUri().toString())
                .redirectOutput(dir.resolve("dom.html").toFile())
                .redirectError(dir.resolve("chromium.log").toFile())
                .start();
        // After 60 seconds the process is killed, and the DOM file is read either way; missing
        // markers then fail the asserts, with the dump as the message.
        if (!p.waitFor(60, TimeUnit.SECONDS)) {
            p.destroyForcibly();
        }
        String dom = new String(Files.readAllBytes(dir.resolve("dom.html")), StandardCharsets.UTF_8);

        // The seed traces through: A1 Name, A2 apple and B2 3 are shown first, then B2 reads 42 in
        // both the HTML and the rebuilt workbook.
        assertTrue(dom, dom.contains("shown=Name,apple,3;"));
        assertTrue(dom, dom.contains("htmlEdited=true;"));
        assertTrue(dom, dom.contains("prefix=true;"));
        assertTrue(dom, dom.contains("xlsx=Name,apple,42;"));
    }
}
