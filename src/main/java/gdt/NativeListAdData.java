package gdt;

/** One GDT native ad of a loaded list; the same wrapper as {@link NativeAdData}. */
public class NativeListAdData extends NativeAdData {
}
