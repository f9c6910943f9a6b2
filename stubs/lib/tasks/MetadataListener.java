// Stand-in for play-services-cast's media metadata listener (not served here).
package tasks;

public interface MetadataListener {
    void onMetadataUpdated();
}
