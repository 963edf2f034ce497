package idservice;

/** A connected device-id service. */
public interface DeviceIdInterface {
}
