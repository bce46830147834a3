/* Stand-in for the Jieli FAT-file SDK's FatFile (a device SDK, not served): a file on the watch. */
package com.jieli.jl_fatfs.model;

public class FatFile {
    private final String path;

    public FatFile(String path) {
        this.path = path;
    }

    @Override
    public String toString() {
        return "FatFile{" + path + "}";
    }
}
