/*
 * Turns a packet holding a d_2 image into a packet of bytes, choosing the path by the packet's
 * format code. Formats 256 and 4101 go through the ImageBytesConverter and keep all their
 * metadata. Format 35 is JPEG-encoded with the crop, quality and rotation, and its Exif is read
 * back from the encoded bytes. Callers wrap a packet and a quality in a Request and pass it to
 * apply, which closes the input image whatever the outcome.
 */
package app.camera.capture;

import android.graphics.Rect;
import android.util.Size;

import core.CaptureException;

import image.JpegEncoding;

import impl.CameraProperty;

import internal.ImageBytesConverter;

import j$.util.Objects;

import processing.Operation;
import processing.Packet;

import utils.Exif;
import utils.Transforms;

import java.io.ByteArrayInputStream;
import java.io.IOException;

/**
 * A processor to convert intermediate image formats, like YUV formats, to JPEG formats.
 */
public final class JpegImageProcessor  implements Operation<JpegImageProcessor.Request, Packet<byte[]>> {

    /**
     * Built once per processor from the CameraProperty and used only by processYuv.
     */
    public final ImageBytesConverter yuvConverter;

    public JpegImageProcessor(
            CameraProperty cameraProperty) {
        yuvConverter = new ImageBytesConverter(cameraProperty);
    }

    /**
     * Reads Exif from in-memory JPEG bytes. An IOException becomes a CaptureException with code 0,
     * distinct from the code 1 that processJpeg uses for encoding failures.
     */
    public static Exif extractExif(byte[] jpegImage) throws CaptureException {
        try {
            return Exif.readFrom(new ByteArrayInputStream(jpegImage));
        } catch (IOException e) {
            throw new CaptureException(0,
                    "Failed to extract Exif from YUV-generated JPEG", e);
        }
    }

    @Override
    public Packet<byte[]> apply(Request input)
            throws CaptureException {
        Packet<byte[]> result;
        try {
            int format = input.getInputPacket().getFormat();
            switch (format) {
                case 256:
                case 4101:
                    result = processYuv(input, format);
                    break;
                case 35:
                    result = processJpeg(input);
                    break;
                // Any format other than 256, 4101 and 35 is rejected here, and the finally block
                // below still closes the image.
                default:
                    throw new IllegalArgumentException("Unexpected format: " + format);
            }
        } finally {
            // Runs on success, on a CaptureException and on the unexpected-format exception alike.
            // After apply returns or throws, the input image is closed and must not be used again
            // by the caller.
            input.getInputPacket().getData().close();
        }
        return result;
    }

    public final Packet<byte[]> processYuv(Request input,
                                          int format) {
        Packet<androidx.camera.core.d_2> packet = input.getInputPacket();

        // The incoming format code is not passed to the converter, so both 256 and 4101 take the
        // same conversion.
        byte[] converted = yuvConverter.toBytes(packet.getData());
        // This path requires Exif on the input packet. A null Exif throws NullPointerException
        // here, after the conversion has already run.
        Exif exif = Objects.requireNonNull(packet.getExif());
        // Only the data changes: the format code, size, crop rect, rotation, transform and capture
        // result are copied unchanged from the input.
        return Packet.of(
                converted,
                exif,
                format,
                packet.getSize(),
                packet.getCropRect(),
                packet.getRotationDegrees(),
                packet.getTransform(),
                packet.getCaptureResult());
    }

    public final Packet<byte[]> processJpeg(Request input) throws CaptureException {
        Packet<androidx.camera.core.d_2> packet = input.getInputPacket();
        androidx.camera.core.d_2 image = packet.getData();

        // Encodes the cropped image to JPEG, then reads the Exif back from the result.
        byte[] jpegBytes;
        // The same crop rect drives both the encoding and the output metadata below.
        Rect cropRect = packet.getCropRect();
        try {
            jpegBytes = JpegEncoding.toJpeg(image, cropRect, input.getJpegQuality(),
                    packet.getRotationDegrees());
        } catch (JpegEncoding.EncodeFailedException e) {
            // Encoding failures are reported with code 1 so callers can tell them apart from Exif
            // failures, which use code 0.
            throw new CaptureException(1,
                    "Failed to encode the image to JPEG.", e);
        }

        // The output describes only the cropped region. A crop rect of (100, 50, 740, 530) gives a
        // size of 640 by 480 and a crop rect of (0, 0, 640, 480). The transform is adjusted by the
        // crop, the format becomes 256, and the rotation is carried over unchanged.
        return Packet.of(
                jpegBytes,
                extractExif(jpegBytes),
                256,
                new Size(cropRect.width(), cropRect.height()),
                new Rect(0, 0, cropRect.width(), cropRect.height()),
                packet.getRotationDegrees(),
                Transforms.applyCrop(packet.getTransform(), cropRect),
                packet.getCaptureResult());
    }

    /** Request object for the processor. */
    public abstract static class Request {
        /** An input packet for the processor. */
        public abstract Packet<androidx.camera.core.d_2> getInputPacket();

        /** JPEG compression quality. */
        public abstract int getJpegQuality();

        /** Creates a request. */
        public static Request create(Packet<androidx.camera.core.d_2> input, int quality) {
            return new RequestValue(input, quality);
        }
    }
}
