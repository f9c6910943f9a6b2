package zj;

/** kotlin-reflect's ModuleDescriptor (R8 name). */
public interface z_2 {
}
