/*
 * Stand-in support code for the chat stub: the WebSocket transport under its engine.io server.
 * The app's socket.io client (io.socket:socket.io-client 2.1.0, websocket transport only) connects
 * to ws://127.0.0.1:port/socket.io/?EIO=4&transport=websocket. This is a small RFC 6455 server on
 * a free local port that hands each connection to io.socket:engine.io-server as an
 * EngineIoWebSocket (the engine.io-server-jetty adapter is not served by the package registry
 * here, so the transport is made on plain JDK sockets).
 */
package com.gartalia.nit.stubs;

import io.socket.engineio.server.EngineIoServer;
import io.socket.engineio.server.EngineIoWebSocket;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

final class WebSocketTransport {
    private static final String GUID = "258EAFA5-E914-47DA-95CA-C5AB0DC85B11";

    private final EngineIoServer engine;
    private ServerSocket server;
    private Thread acceptThread;
    private final Set<Connection> connections = ConcurrentHashMap.newKeySet();
    private final AtomicInteger counter = new AtomicInteger();
    private volatile boolean running;

    WebSocketTransport(EngineIoServer engine) {
        this.engine = engine;
    }

    void start() throws IOException {
        server = new ServerSocket();
        server.bind(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0));
        running = true;
        acceptThread = new Thread(this::acceptLoop, "stub-chat-ws-accept");
        acceptThread.setDaemon(true);
        acceptThread.start();
    }

    int port() {
        return server.getLocalPort();
    }

    void stop() {
        running = false;
        try {
            server.close();
        } catch (IOException ignored) {
        }
        for (Connection c : new ArrayList<>(connections)) c.close();
    }

    /** Drops every open connection (as a network loss would); clients may reconnect. */
    void dropAll() {
        for (Connection c : new ArrayList<>(connections)) c.close();
    }

    private void acceptLoop() {
        while (running) {
            try {
                Socket s = server.accept();
                s.setTcpNoDelay(true);
                Thread t = new Thread(() -> serve(s), "stub-chat-ws-" + counter.incrementAndGet());
                t.setDaemon(true);
                t.start();
            } catch (IOException e) {
                if (!running) return;
            }
        }
    }

    private void serve(Socket s) {
        try {
            InputStream in = s.getInputStream();
            OutputStream out = new BufferedOutputStream(s.getOutputStream());
            String head = readHead(in);
            if (head == null) {
                s.close();
                return;
            }
            String[] lines = head.split("\r\n");
            String[] requestLine = lines[0].split(" ");
            Map<String, List<String>> headers = new LinkedHashMap<>();
            for (int i = 1; i < lines.length; i++) {
                int colon = lines[i].indexOf(':');
                if (colon <= 0) continue;
                headers.computeIfAbsent(lines[i].substring(0, colon).trim().toLowerCase(Locale.ROOT), k -> new ArrayList<>())
                        .add(lines[i].substring(colon + 1).trim());
            }
            String key = first(headers, "sec-websocket-key");
            String upgrade = first(headers, "upgrade");
            // Only the Upgrade header and the key are checked here. The method and
            // Sec-WebSocket-Version are not, whereas RFC 6455 has a server check that the version
            // is 13.
            if (requestLine.length < 2 || key == null || upgrade == null || !upgrade.equalsIgnoreCase("websocket")) {
                byte[] body = "{\"code\":3,\"message\":\"Bad request: only the websocket transport is served\"}"
                        .getBytes(StandardCharsets.UTF_8);
                out.write(("HTTP/1.1 400 Bad Request\r\nContent-Type: application/json\r\nContent-Length: " + body.length
                        + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
                out.write(body);
                out.flush();
                s.close();
                return;
            }
            String accept = Base64.getEncoder().encodeToString(
                    MessageDigest.getInstance("SHA-1").digest((key + GUID).getBytes(StandardCharsets.ISO_8859_1)));
            out.write(("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\n"
                    + "Sec-WebSocket-Accept: " + accept + "\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
            out.flush();
            URI uri = URI.create(requestLine[1]);
            Connection c = new Connection(s, in, out, HttpStub.parseFormSingle(uri.getRawQuery()), headers);
            connections.add(c);
            try {
                engine.handleWebSocket(c);
                c.readLoop();
            } finally {
                connections.remove(c);
                c.close();
            }
        } catch (Exception e) {
            try {
                s.close();
            } catch (IOException ignored) {
            }
        }
    }

    private static String first(Map<String, List<String>> headers, String name) {
        List<String> v = headers.get(name);
        return v == null || v.isEmpty() ? null : v.get(0);
    }

    private static String readHead(InputStream in) throws IOException {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        int state = 0;
        while (bos.size() < 65536) {
            int b = in.read();
            if (b < 0) return null;
            bos.write(b);
            if ((state == 0 || state == 2) && b == '\r') state++;
            else if ((state == 1 || state == 3) && b == '\n') state++;
            else state = b == '\r' ? 1 : 0;
            if (state == 4) return bos.toString(StandardCharsets.ISO_8859_1);
        }
        return null;
    }

    /** One client connection, as engine.io-server sees it. */
    private static final class Connection extends EngineIoWebSocket {
        private final Socket socket;
        private final InputStream in;
        private final OutputStream out;
        private final Map<String, String> query;
        private final Map<String, List<String>> headers;
        private volatile boolean closed;

        Connection(Socket socket, InputStream in, OutputStream out, Map<String, String> query, Map<String, List<String>> headers) {
            this.socket = socket;
            this.in = in;
            this.out = out;
            this.query = query;
            this.headers = headers;
        }

        @Override
        public Map<String, String> getQuery() {
            return Collections.unmodifiableMap(query);
        }

        @Override
        public Map<String, List<String>> getConnectionHeaders() {
            return Collections.unmodifiableMap(headers);
        }

        @Override
        public void write(String message) throws IOException {
            frame(0x1, message.getBytes(StandardCharsets.UTF_8));
        }

        @Override
        public void write(byte[] message) throws IOException {
            frame(0x2, message);
        }

        @Override
        public void close() {
            if (closed) return;
            closed = true;
            try {
                // Sends a close frame with status 1000 (normal closure) and then closes the socket
                // at once. It does not wait for the peer's close frame, as the RFC 6455 closing
                // handshake would.
                frame(0x8, new byte[]{0x03, (byte) 0xE8});
            } catch (IOException ignored) {
            }
            try {
                socket.close();
            } catch (IOException ignored) {
            }
            emit("close");
        }

        private synchronized void frame(int opcode, byte[] payload) throws IOException {
            if (socket.isClosed()) throw new IOException("closed");
            out.write(0x80 | opcode);
            int len = payload.length;
            if (len < 126) {
                out.write(len);
            } else if (len < 65536) {
                out.write(126);
                out.write((len >>> 8) & 0xFF);
                out.write(len & 0xFF);
            } else {
                out.write(127);
                for (int i = 7; i >= 0; i--) out.write((int) (((long) len >>> (8 * i)) & 0xFF));
            }
            out.write(payload);
            out.flush();
        }

        void readLoop() {
            ByteArrayOutputStream message = new ByteArrayOutputStream();
            int messageOpcode = 0;
            try {
                while (!closed) {
                    int b0 = readByte();
                    int b1 = readByte();
                    boolean fin = (b0 & 0x80) != 0;
                    int opcode = b0 & 0x0F;
                    boolean masked = (b1 & 0x80) != 0;
                    long len = b1 & 0x7F;
                    if (len == 126) {
                        len = ((long) readByte() << 8) | readByte();
                    } else if (len == 127) {
                        len = 0;
                        for (int i = 0; i < 8; i++) len = (len << 8) | readByte();
                    }
                    byte[] mask = new byte[4];
                    // Unmasked client frames are accepted and read as they are, while RFC 6455 has
                    // a server close the connection on them. The reserved bits of b0 are not
                    // checked either.
                    if (masked) for (int i = 0; i < 4; i++) mask[i] = (byte) readByte();
                    byte[] payload = new byte[(int) len];
                    int read = 0;
                    while (read < len) {
                        int n = in.read(payload, read, (int) len - read);
                        if (n < 0) throw new EOFException();
                        read += n;
                    }
                    if (masked) for (int i = 0; i < payload.length; i++) payload[i] ^= mask[i % 4];
                    switch (opcode) {
                        case 0x8:
                            close();
                            return;
                        case 0x9:
                            frame(0xA, payload);
                            continue;
                        case 0xA:
                            continue;
                        case 0x0:
                            message.write(payload);
                            break;
                        default:
                            messageOpcode = opcode;
                            message.reset();
                            message.write(payload);
                    }
                    if (fin) {
                        byte[] data = message.toByteArray();
                        message.reset();
                        if (messageOpcode == 0x1) emit("message", new String(data, StandardCharsets.UTF_8));
                        else emit("message", (Object) data);
                    }
                }
            } catch (IOException e) {
                close();
            } catch (RuntimeException e) {
                emit("error", "read error", String.valueOf(e));
                close();
            }
        }

        private int readByte() throws IOException {
            int b = in.read();
            if (b < 0) throw new EOFException();
            return b;
        }
    }
}
