/*
 * Value object pairing a bitmap packet with a JPEG quality, with equality and hashing based on
 * those two fields.
 */
package app.camera.capture;

import android.graphics.Bitmap;

import processing.Packet;

/**
 * A bitmap packet together with the JPEG quality to encode it with.
 */
public final class ImageInput extends BitmapEncoding.Input {

    public final Packet<Bitmap> packet;
    public final int jpegQuality;

    /**
     * The packet may not be null, so equals and hashCode can call it without checks. jpegQuality
     * is stored without any range check.
     */
    public ImageInput(Packet<Bitmap> packet, int jpegQuality) {
        if (packet == null) {
            throw new NullPointerException("Null packet");
        }
        this.packet = packet;
        this.jpegQuality = jpegQuality;
    }

    /** Gets the JPEG quality. */
    @Override
    public int getJpegQuality() {
        return jpegQuality;
    }

    @Override
    public Packet<Bitmap> getPacket() {
        return packet;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        // Accepts any BitmapEncoding.Input, not only ImageInput, and compares through its getters.
        // Another subclass with an equal packet and the same quality therefore counts as equal.
        if (other instanceof BitmapEncoding.Input) {
            BitmapEncoding.Input that = (BitmapEncoding.Input) other;
            if (packet.equals(that.getPacket()) && jpegQuality == that.getJpegQuality()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Built from the same two fields that equals compares, which keeps it consistent with
        // equals for ImageInput pairs.
        return (packet.hashCode() ^ 0xf4243) * 1000003 ^ jpegQuality;
    }

    @Override
    public String toString() {
        return "In{packet=" + packet + ", jpegQuality=" + jpegQuality + "}";
    }
}
