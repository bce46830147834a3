/*
 * Stand-in for the watch itself (a device, not rebuilt). A run sets up the watches in range
 * (name, MAC, advertisement bytes, the GATT services they offer); the BluetoothKit stand-in finds,
 * connects and writes to them. A watch keeps every frame the app writes (over SPP: no service, the
 * SPP UUID) and the firmware an upgrade SDK hands it over that SDK's own link, and hands the app's
 * notify listener the frames the run gives it. It answers nothing by itself.
 */
package standin.watch;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;

import com.inuker.bluetooth.library.BluetoothClient;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Consumer;

public class Watch {
    private static final List<Watch> WATCHES = new ArrayList<>();

    public final String name;
    public final String mac;
    public final byte[] scanRecord;
    public int rssi = -60;
    public int maxMtu = 509;
    private final List<UUID[]> characters = new ArrayList<>();
    private final Map<UUID, Consumer<byte[]>> subscriptions = new HashMap<>();
    private final List<Frame> received = new ArrayList<>();
    private final ByteArrayOutputStream firmware = new ByteArrayOutputStream();
    private BluetoothDevice device;
    private BluetoothClient link;
    private boolean advertising = true;
    private boolean accepting = true;

    /** One frame the app wrote to a characteristic. */
    public static class Frame {
        public final UUID service;
        public final UUID character;
        public final byte[] value;

        Frame(UUID service, UUID character, byte[] value) {
            this.service = service;
            this.character = character;
            this.value = value;
        }
    }

    public Watch(String name, String mac, byte[] scanRecord) {
        this.name = name;
        this.mac = mac;
        this.scanRecord = scanRecord;
    }

    /** Puts a watch in range. */
    public static synchronized Watch add(Watch watch) {
        WATCHES.add(watch);
        return watch;
    }

    /** Takes every watch out of range. */
    public static synchronized void clear() {
        WATCHES.clear();
    }

    public static synchronized List<Watch> all() {
        return new ArrayList<>(WATCHES);
    }

    public static synchronized Watch find(String mac) {
        for (Watch watch : WATCHES) {
            if (watch.mac.equalsIgnoreCase(mac)) {
                return watch;
            }
        }
        return null;
    }

    /** Offers a characteristic of a service. */
    public Watch offer(String service, String... characteristics) {
        for (String character : characteristics) {
            characters.add(new UUID[]{UUID.fromString(service), UUID.fromString(character)});
        }
        return this;
    }

    public BluetoothDevice device() {
        if (device == null) {
            device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(mac);
        }
        return device;
    }

    public List<UUID[]> characters() {
        return new ArrayList<>(characters);
    }

    public boolean has(UUID service, UUID character) {
        for (UUID[] pair : characters) {
            if (pair[0].equals(service) && pair[1].equals(character)) {
                return true;
            }
        }
        return false;
    }

    public void setAdvertising(boolean advertising) {
        this.advertising = advertising;
    }

    public boolean isAdvertising() {
        return advertising;
    }

    /** Whether the watch takes a connection (a watch switched off does not). */
    public void setAccepting(boolean accepting) {
        this.accepting = accepting;
    }

    public synchronized boolean acceptLink(BluetoothClient client) {
        if (!accepting) {
            return false;
        }
        link = client;
        return true;
    }

    public synchronized boolean isLinked() {
        return link != null;
    }

    public synchronized void closeLink() {
        link = null;
        subscriptions.clear();
    }

    /** The watch drops the link on its side (out of range, switched off). */
    public void dropLink() {
        BluetoothClient client;
        synchronized (this) {
            client = link;
            closeLink();
        }
        if (client != null) {
            client.linkLost(mac);
        }
    }

    public synchronized void subscribe(UUID service, UUID character, Consumer<byte[]> listener) {
        subscriptions.put(character, listener);
    }

    public synchronized void receive(UUID service, UUID character, byte[] value) {
        received.add(new Frame(service, character, value.clone()));
    }

    /** Every frame the app wrote, in order. */
    public synchronized List<Frame> received() {
        return new ArrayList<>(received);
    }

    /** The frames the app wrote to one characteristic, in order. */
    public synchronized List<byte[]> received(String character) {
        List<byte[]> values = new ArrayList<>();
        for (Frame frame : received) {
            if (frame.character.equals(UUID.fromString(character))) {
                values.add(frame.value);
            }
        }
        return values;
    }

    public synchronized void forgetReceived() {
        received.clear();
        firmware.reset();
    }

    /** An upgrade SDK hands the watch the next block of a firmware file. */
    public synchronized void receiveFirmware(byte[] block) {
        firmware.write(block, 0, block.length);
    }

    /** The firmware bytes handed over so far, in order. */
    public synchronized byte[] firmware() {
        return firmware.toByteArray();
    }

    /** Sends a frame to the app's notify listener of a characteristic; false when nobody listens. */
    public boolean send(String character, byte[] value) {
        Consumer<byte[]> listener;
        synchronized (this) {
            listener = subscriptions.get(UUID.fromString(character));
        }
        if (listener == null) {
            return false;
        }
        listener.accept(value.clone());
        return true;
    }
}
