// Stand-in for a Fire TV WhisperLink type (not served here): only the members the app's
// discovery code calls. The registry of explorers (mDNS and others) that find devices.
package app.registry;

import java.util.List;

import service.ServiceException;

public class ExplorerRegistry {
    /** Starts a search on the given explorers; none is registered here, so nothing is searched. */
    public void search(Object filter, List explorers, Boolean sameAccount) throws ServiceException {
    }
}
