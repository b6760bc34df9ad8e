package unnamed;

public class AdLoadController {
}
