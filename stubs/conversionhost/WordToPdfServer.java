// Stands in for the Word-to-PDF conversion server that the app reaches at the setting conversion.base_url
// (com.network.RemoteService), which can't be had. It does the work for real: POST convert takes the Word file sent
// as the multipart part "file", reads its text with Apache POI, writes that text into a PDF with PDFBox, keeps the PDF
// for download and answers the client's ResponseData(success, message, filepath) as JSON, filepath being the PDF's
// address. A file it can't read is answered 415 with success false. The tests and the start command start it on a
// free local port; alone: see README.
package conversionhost;

import com.google.gson.Gson;
import com.network.ResponseData;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import okhttp3.MediaType;
import okhttp3.MultipartReader;
import okio.Okio;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.font.PDType1Font;
import org.apache.pdfbox.pdmodel.font.Standard14Fonts;
import org.apache.poi.extractor.ExtractorFactory;
import org.apache.poi.extractor.POITextExtractor;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public final class WordToPdfServer {
    private static final PDType1Font FONT = new PDType1Font(Standard14Fonts.FontName.HELVETICA);
    private static final float SIZE = 12, LEADING = 16, MARGIN = 50;

    private final HttpServer server;
    private final Path folder;

    /** Starts the server on this machine's loopback address; port 0 takes a free port. */
    public WordToPdfServer(int port) throws IOException {
        folder = Files.createTempDirectory("converted");
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/convert", this::convert);
        server.createContext("/files/", this::download);
        server.start();
    }

    /** The address for conversion.base_url. */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private void convert(HttpExchange exchange) throws IOException {
        String pdf = UUID.randomUUID() + ".pdf";
        try {
            writePdf(text(exchange), folder.resolve(pdf).toFile());
        } catch (Exception unreadable) {
            reply(exchange, 415, new ResponseData(false, "The file could not be read: " + unreadable, ""));
            return;
        }
        String address = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/files/" + pdf;
        reply(exchange, 200, new ResponseData(true, "File converted", address));
    }

    /** The text of the Word file sent as the part "file": POI tells .docx (XWPF) from .doc (HWPF) by its content. */
    private static String text(HttpExchange exchange) throws IOException {
        String boundary = MediaType.get(exchange.getRequestHeaders().getFirst("Content-Type")).parameter("boundary");
        try (MultipartReader parts = new MultipartReader(Okio.buffer(Okio.source(exchange.getRequestBody())), boundary)) {
            for (MultipartReader.Part part = parts.nextPart(); part != null; part = parts.nextPart()) {
                if (String.valueOf(part.headers().get("Content-Disposition")).contains("name=\"file\"")) {
                    try (POITextExtractor extractor = ExtractorFactory.createExtractor(part.body().inputStream())) {
                        return extractor.getText();
                    }
                }
            }
        }
        throw new IOException("no part named file");
    }

    /** Writes the text into A4 pages, one line under the other, each paragraph wrapped to the page's width. */
    private static void writePdf(String text, File out) throws IOException {
        try (PDDocument pdf = new PDDocument()) {
            PDPageContentStream page = null;
            float y = 0;
            for (String line : lines(text)) {
                if (page == null || y < MARGIN) {
                    if (page != null) {
                        page.endText();
                        page.close();
                    }
                    PDPage next = new PDPage(PDRectangle.A4);
                    pdf.addPage(next);
                    page = new PDPageContentStream(pdf, next);
                    page.beginText();
                    page.setFont(FONT, SIZE);
                    page.setLeading(LEADING);
                    y = PDRectangle.A4.getHeight() - MARGIN;
                    page.newLineAtOffset(MARGIN, y);
                }
                page.showText(line);
                page.newLine();
                y -= LEADING;
            }
            page.endText();
            page.close();
            pdf.save(out);
        }
    }

    /** The lines that fit the page's width; a character the font lacks is written '?'. */
    private static List<String> lines(String text) throws IOException {
        List<String> lines = new ArrayList<>();
        float width = PDRectangle.A4.getWidth() - 2 * MARGIN;
        for (String paragraph : text.split("\\R", -1)) {
            StringBuilder known = new StringBuilder();
            paragraph.replace('\t', ' ').codePoints().forEach(c -> {
                String s = new String(Character.toChars(c));
                try {
                    FONT.encode(s);
                    known.append(s);
                } catch (IOException | IllegalArgumentException missing) {
                    known.append('?');
                }
            });
            String line = "";
            for (String word : known.toString().split(" ")) {
                String longer = line.isEmpty() ? word : line + " " + word;
                if (!line.isEmpty() && FONT.getStringWidth(longer) / 1000 * SIZE > width) {
                    lines.add(line);
                    line = word;
                } else {
                    line = longer;
                }
            }
            lines.add(line);
        }
        return lines;
    }

    /** Serves a converted PDF at the address convert gave. */
    private void download(HttpExchange exchange) throws IOException {
        Path pdf = folder.resolve(Paths.get(exchange.getRequestURI().getPath()).getFileName().toString());
        if (!Files.isRegularFile(pdf)) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        exchange.getResponseHeaders().set("Content-Type", "application/pdf");
        exchange.sendResponseHeaders(200, Files.size(pdf));
        try (OutputStream body = exchange.getResponseBody()) {
            Files.copy(pdf, body);
        }
    }

    private static void reply(HttpExchange exchange, int code, ResponseData data) throws IOException {
        byte[] body = new Gson().toJson(data).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** Runs the server alone on the port given, or on 7000, the port conversion.base_url names by default. */
    public static void main(String[] args) throws IOException {
        WordToPdfServer server = new WordToPdfServer(args.length > 0 ? Integer.parseInt(args[0]) : 7000);
        System.out.println("Conversion server at " + server.baseUrl());
    }
}
