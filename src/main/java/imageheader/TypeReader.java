package imageheader;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;

/** Glide's ImageHeaderParserUtils.TypeReader: asks one parser for the image type. */
public interface TypeReader {
    ImageHeaderParser.ImageType readType(ImageHeaderParser parser) throws IOException;
}
