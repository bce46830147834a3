/* Stand-in for BluetoothKit's BleGattProfile (library not served): the services and characteristics of a connected device. */
package com.inuker.bluetooth.library.model;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class BleGattProfile {
    private final List<UUID[]> characters = new ArrayList<>();

    public BleGattProfile(List<UUID[]> serviceAndCharacters) {
        characters.addAll(serviceAndCharacters);
    }

    public boolean containsCharacter(UUID service, UUID character) {
        for (UUID[] pair : characters) {
            if (pair[0].equals(service) && pair[1].equals(character)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        for (UUID[] pair : characters) {
            sb.append("Service: ").append(pair[0]).append(" Character: ").append(pair[1]).append('\n');
        }
        return sb.toString();
    }
}
