// Stand-in for a play-services-cast list helper (not served here): int arrays to lists and back.
package castutil;

import java.util.ArrayList;
import java.util.List;

public final class IdLists {
    private IdLists() {
    }

    public static ArrayList<Integer> toList(int[] ids) {
        ArrayList<Integer> list = new ArrayList<>(ids.length);
        for (int id : ids) {
            list.add(id);
        }
        return list;
    }

    public static int[] toArray(List<Integer> list) {
        int[] ids = new int[list.size()];
        for (int i = 0; i < ids.length; i++) {
            ids[i] = list.get(i);
        }
        return ids;
    }
}
