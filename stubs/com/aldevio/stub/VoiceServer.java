/*
 * Stand-in for the network voice server, which cannot be had: a small HTTP server on 127.0.0.1
 * serving what VoiceManager asks for. It is not the real service.
 *   GET /catalog               the voice catalog, as CatalogParser reads it:
 *                              [{"locale":"en-US","tts":[{"id":"...","name":"..."}]}, ...]
 *   GET /speak?voice=&text=    WAV audio of the text (one short tone per word, pitch per voice)
 *   GET /voices/<id>           the voice's data (its parameters, as bytes)
 * Point the app at it with the setting string_voiceserver (e.g. http://127.0.0.1:8765).
 * Run alone: java com.aldevio.stub.VoiceServer [port]
 */
package com.aldevio.stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class VoiceServer implements HttpHandler {
    static final int SAMPLE_RATE = 8000;

    /** Voices by locale; each voice is {id, name, base frequency}. */
    private final Map<String, List<String[]>> voices = new LinkedHashMap<String, List<String[]>>();
    private final List<String> requests = Collections.synchronizedList(new ArrayList<String>());
    private HttpServer server;

    public VoiceServer() {
        addVoice("en-US", "en_amy", "Amy", 220);
        addVoice("en-US", "en_bob", "Bob", 140);
        addVoice("zh-CN", "zh_xiaoyan", "Xiaoyan", 260);
    }

    public void addVoice(String locale, String id, String name, int frequency) {
        List<String[]> list = voices.get(locale);
        if (list == null) {
            list = new ArrayList<String[]>();
            voices.put(locale, list);
        }
        list.add(new String[] {id, name, String.valueOf(frequency)});
    }

    /** Starts on 127.0.0.1; port 0 takes a free one. */
    public VoiceServer start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this);
        server.start();
        return this;
    }

    public void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    /** The address to put into string_voiceserver. */
    public String getUrl() {
        return "http://127.0.0.1:" + getPort();
    }

    /** Paths and queries asked so far, oldest first. */
    public List<String> getRequests() {
        synchronized (requests) {
            return new ArrayList<String>(requests);
        }
    }

    @Override
    public void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        String query = ex.getRequestURI().getRawQuery();
        requests.add(query == null ? path : path + "?" + query);
        Map<String, String> params = parseQuery(query);
        try {
            if (path.equals("/catalog")) {
                reply(ex, 200, "application/json", catalogJson().getBytes(StandardCharsets.UTF_8));
            } else if (path.equals("/speak")) {
                String[] voice = findVoice(params.get("voice"));
                String text = params.get("text");
                if (voice == null || text == null) {
                    reply(ex, 404, "text/plain", "unknown voice".getBytes(StandardCharsets.UTF_8));
                } else {
                    reply(ex, 200, "audio/wav", speech(text, Integer.parseInt(voice[2])));
                }
            } else if (path.startsWith("/voices/")) {
                String[] voice = findVoice(path.substring("/voices/".length()));
                if (voice == null) {
                    reply(ex, 404, "text/plain", "unknown voice".getBytes(StandardCharsets.UTF_8));
                } else {
                    String data = "id=" + voice[0] + "\nname=" + voice[1] + "\nfrequency=" + voice[2] + "\n";
                    reply(ex, 200, "application/octet-stream", data.getBytes(StandardCharsets.UTF_8));
                }
            } else {
                reply(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            }
        } finally {
            ex.close();
        }
    }

    String catalogJson() {
        StringBuilder sb = new StringBuilder("[");
        for (Map.Entry<String, List<String[]>> e : voices.entrySet()) {
            if (sb.length() > 1) sb.append(',');
            sb.append("{\"locale\":\"").append(e.getKey()).append("\",\"tts\":[");
            for (int i = 0; i < e.getValue().size(); i++) {
                String[] v = e.getValue().get(i);
                if (i > 0) sb.append(',');
                sb.append("{\"id\":\"").append(v[0]).append("\",\"name\":\"").append(v[1]).append("\"}");
            }
            sb.append("]}");
        }
        return sb.append(']').toString();
    }

    private String[] findVoice(String id) {
        for (List<String[]> list : voices.values()) {
            for (String[] v : list) {
                if (v[0].equals(id)) return v;
            }
        }
        return null;
    }

    /**
     * 16-bit mono WAV: per word a tone of 60 ms per letter at the voice's pitch, then 80 ms of
     * silence.
     */
    static byte[] speech(String text, int frequency) {
        ByteArrayOutputStream pcm = new ByteArrayOutputStream();
        for (String word : text.trim().split("\\s+")) {
            if (word.length() == 0) continue;
            int samples = SAMPLE_RATE * 60 / 1000 * word.length();
            for (int i = 0; i < samples; i++) {
                short s = (short) (Math.sin(2 * Math.PI * frequency * i / SAMPLE_RATE) * 8000);
                pcm.write(s & 0xff);
                pcm.write((s >> 8) & 0xff);
            }
            for (int i = 0; i < SAMPLE_RATE * 80 / 1000 * 2; i++) pcm.write(0);
        }
        byte[] data = pcm.toByteArray();
        ByteArrayOutputStream wav = new ByteArrayOutputStream();
        wav.write('R'); wav.write('I'); wav.write('F'); wav.write('F');
        writeInt(wav, 36 + data.length);
        wav.write('W'); wav.write('A'); wav.write('V'); wav.write('E');
        wav.write('f'); wav.write('m'); wav.write('t'); wav.write(' ');
        writeInt(wav, 16);
        writeShort(wav, 1);                 // PCM
        writeShort(wav, 1);                 // mono
        writeInt(wav, SAMPLE_RATE);
        writeInt(wav, SAMPLE_RATE * 2);     // byte rate
        writeShort(wav, 2);                 // block align
        writeShort(wav, 16);                // bits per sample
        wav.write('d'); wav.write('a'); wav.write('t'); wav.write('a');
        writeInt(wav, data.length);
        wav.write(data, 0, data.length);
        return wav.toByteArray();
    }

    private static void writeInt(ByteArrayOutputStream o, int v) {
        o.write(v & 0xff); o.write((v >> 8) & 0xff); o.write((v >> 16) & 0xff); o.write((v >> 24) & 0xff);
    }

    private static void writeShort(ByteArrayOutputStream o, int v) {
        o.write(v & 0xff); o.write((v >> 8) & 0xff);
    }

    private static Map<String, String> parseQuery(String query) throws IOException {
        Map<String, String> map = new HashMap<String, String>();
        if (query == null) return map;
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            map.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
        }
        return map;
    }

    private static void reply(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        OutputStream out = ex.getResponseBody();
        out.write(body);
        out.close();
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8765;
        VoiceServer s = new VoiceServer().start(port);
        System.out.println("voice server stand-in at " + s.getUrl());
    }
}
